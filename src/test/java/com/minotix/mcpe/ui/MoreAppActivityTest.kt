/*
 * Opens MoreAppActivity after afterLicence() and checks that its grid lists the server's two apps
 * in order, and that tapping one starts a view intent for that app's market page.
 */
package com.minotix.mcpe.ui

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import com.minotix.mcpe.R
import com.minotix.mcpe.afterLicence
import com.minotix.mcpe.idleUntil

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoreAppActivityTest {

    @Test
    fun theGridShowsTheServersAppsAndOpensTheirStorePages() {
        afterLicence()
        val activity = Robolectric.buildActivity(MoreAppActivity::class.java).setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.rvMoreApp)
        // The wait is for exactly two cells, so a third app from the server would keep this
        // condition false.
        idleUntil { grid.childCount == 2 }
        assertEquals("Block Builder", grid.getChildAt(0).findViewById<TextView>(R.id.moreappTxt).text)
        assertEquals("Craft Guide", grid.getChildAt(1).findViewById<TextView>(R.id.moreappTxt).text)

        grid.getChildAt(1).performClick()
        val store = shadowOf(activity).nextStartedActivity
        // Comparing the action and the data string as one pair reports both at once if the test
        // fails.
        assertEquals(Intent.ACTION_VIEW to "market://details?id=com.example.craftguide", store.action to store.dataString)
    }
}
