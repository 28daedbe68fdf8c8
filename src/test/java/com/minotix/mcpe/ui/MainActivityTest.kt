/*
 * Drives MainActivity under Robolectric: the skin and map tabs, the floating menu and its entries,
 * the premium view and the storage-permission reply. screen() runs the post-licence start and
 * stores the premium flag before building the activity, so the activity's setup already sees that
 * flag. animate() advances the main looper two seconds so that the menu's animations can finish
 * before views are checked.
 */
package com.minotix.mcpe.ui

import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import androidx.viewpager.widget.ViewPager

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.minotix.mcpe.R
import com.minotix.mcpe.afterLicence
import com.minotix.mcpe.idle
import com.minotix.mcpe.utils.NZHelper

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun screen(premium: Boolean = false): MainActivity {
        val activity = afterLicence()
        NZHelper.savePremium(activity, premium)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun MainActivity.animate() = shadowOf(mainLooper).idleFor(Duration.ofSeconds(2))

    @Test
    fun theTabsSwitchPagesAndSwapColours() {
        val main = screen()
        val pager = main.findViewById<ViewPager>(R.id.viewPager)
        val skin = main.findViewById<Button>(R.id.buttonSkin)
        val map = main.findViewById<Button>(R.id.buttonMap)
        // Both list pages exist at once, because ViewPager by default also keeps the page next to
        // the current one created.
        assertNotNull(main.findViewById(R.id.rvSkin))
        assertNotNull(main.findViewById(R.id.rvMap))

        map.performClick()
        idle()
        assertEquals(1, pager.currentItem)
        // The selected tab gets a plain white background with #008883 text. The other tab goes
        // back to the btn drawable and white text.
        assertEquals(Color.WHITE, (map.background as ColorDrawable).color)
        assertEquals(Color.parseColor("#008883"), map.currentTextColor)
        assertEquals(R.drawable.btn, shadowOf(skin.background).createdFromResId)
        assertEquals(Color.WHITE, skin.currentTextColor)

        skin.performClick()
        idle()
        assertEquals(0, pager.currentItem)
        assertEquals(Color.WHITE, (skin.background as ColorDrawable).color)
        assertEquals(R.drawable.btn, shadowOf(map.background).createdFromResId)
    }

    @Test
    fun theMenuOpensClosesAndLeadsOn() {
        val main = screen()
        val menu = main.findViewById<FloatingActionButton>(R.id.menu)
        val backdrop = main.findViewById<View>(R.id.backdrop)
        // Opening the menu shows the backdrop and the premium entry and turns the icon into a
        // close cross. Closing it hides them again and restores the menu icon.
        menu.performClick()
        main.animate()
        assertEquals(View.VISIBLE, backdrop.visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.layPremium).visibility)
        assertEquals(R.drawable.ic_baseline_close_24, shadowOf(menu.drawable).createdFromResId)
        menu.performClick()
        main.animate()
        assertEquals(View.GONE, backdrop.visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.layMore).visibility)
        assertEquals(R.drawable.ic_baseline_menu_24, shadowOf(menu.drawable).createdFromResId)

        main.findViewById<View>(R.id.moreapp).performClick()
        assertEquals(MoreAppActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        main.findViewById<View>(R.id.coins).performClick()
        assertEquals(RewardActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The premium entry does not set the flag by itself, and it closes the menu, hiding the
        // backdrop.
        main.findViewById<View>(R.id.premium).performClick()
        idle()
        assertFalse(NZHelper.isPremium(main))
        assertEquals(View.GONE, backdrop.visibility)
    }

    @Test
    fun premiumHidesItsEntriesAndARefusedPermissionIsReported() {
        val main = screen(premium = true)
        // With premium saved before launch, the premium and coin entries start hidden.
        assertEquals(View.GONE, main.findViewById<View>(R.id.layPremium).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.layCoins).visibility)

        // A denied reply to request code 123 should show the error_granted toast.
        main.onRequestPermissionsResult(123, arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(main.getString(R.string.error_granted), ShadowToast.getTextOfLatestToast())
    }
}
