/*
 * Checks RewardActivity's coin screen. A watched video adds the configured reward, shows a toast
 * and stores the balance so that NZHelper.restoreCoins can read it back. A video that fails leaves
 * the balance at 0. setUp sets the reward to 5 and selects APPLOVIN-M through afterLicence before
 * each test builds the screen.
 */
package com.minotix.mcpe.ui

import android.widget.Button
import android.widget.TextView

import com.minotix.mcpe.Constant
import com.minotix.mcpe.R
import com.minotix.mcpe.afterLicence
import com.minotix.mcpe.idle
import com.minotix.mcpe.utils.NZHelper

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RewardActivityTest {

    @Before
    fun setUp() {
        // The reward is set before the screen is built, because the button label is expected to
        // read Video (5) coins.
        Constant.REWARD_COINS_FOR_VIDEO_ADS = 5
        afterLicence("APPLOVIN-M")
    }

    private fun screen() = Robolectric.buildActivity(RewardActivity::class.java).setup().get()

    @Test
    fun aWatchedVideoAddsCoinsThatAreKept() {
        // Each test sets its own reward unit before building the screen; this one expects the
        // video to pay out.
        Constant.MAIN_ADS_REWARDS = "reward-unit"
        val reward = screen()
        val coins = reward.findViewById<TextView>(R.id.tvCoins)
        assertEquals("Coins: 0", coins.text)
        assertEquals("Video (5) coins", reward.findViewById<Button>(R.id.btnGetCoins).text)

        reward.findViewById<Button>(R.id.btnGetCoins).performClick()
        // The balance and the toast are read only after idle() returns.
        idle()
        assertEquals("Coins: 5", coins.text)
        assertEquals(reward.getString(R.string.earned, "5"), ShadowToast.getTextOfLatestToast())

        // Zeroing the field and then restoring it shows that the 5 coins were stored, not just
        // held in Constant.COINS.
        Constant.COINS = 0
        NZHelper.restoreCoins(reward)
        assertEquals(5, Constant.COINS)
    }

    @Test
    fun aFailedVideoLeavesTheBalance() {
        Constant.MAIN_ADS_REWARDS = ""
        val reward = screen()
        reward.findViewById<Button>(R.id.btnGetCoins).performClick()
        idle()
        assertEquals(reward.getString(R.string.failed_load_video), ShadowToast.getTextOfLatestToast())
        assertEquals("Coins: 0", reward.findViewById<TextView>(R.id.tvCoins).text)
        assertEquals(0, Constant.COINS)
    }
}
