/*
 * Checks HomeActivity's start, rate and share buttons and the remove-ads purchase, reading each
 * launched intent from the activity's queue of started activities.
 */
package com.minotix.mcpe.ui

import android.app.Activity
import android.content.Intent
import android.widget.Button

import com.aliendroid.alienads.StandIn
import com.minotix.mcpe.Constant
import com.minotix.mcpe.R
import com.minotix.mcpe.afterLicence
import com.minotix.mcpe.utils.NZHelper
import com.minotix.mcpe.utils.iap.IAPBilling

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    @Test
    fun startRateShareAndRestore() {
        afterLicence()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Each call takes the next started intent off the queue, so the checks must follow the
        // clicks in the same order.
        val started = { shadowOf(home).nextStartedActivity }

        home.findViewById<Button>(R.id.btnStart).performClick()
        // Start is expected to record an open-ad request as the last ad call and then launch
        // MainActivity.
        assertEquals("LoadOpenAds false", StandIn.CALLS.last())
        assertEquals(MainActivity::class.java.name, started().component!!.className)

        home.findViewById<Button>(R.id.btnRateUs).performClick()
        assertEquals("market://details?id=com.minotix.poppymod.mcpe.addonwuggy", started().dataString)

        home.findViewById<Button>(R.id.btnShareApp).performClick()
        val share = started()
        assertEquals(Intent.ACTION_SEND to "text/plain", share.action to share.type)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=com.minotix.poppymod.mcpe.addonwuggy"))

        // Delivering the remove-ads purchase should empty both ad-network choices and save the
        // premium flag.
        IAPBilling.iapConnector.deliver("remove_ads_id", true)
        assertEquals("" to "", Constant.SELECT_ADS to Constant.SELECT_BACKUP_ADS)
        assertTrue(NZHelper.isPremium(home as Activity))
    }
}
