/*
 * Calls each NZAdsHelper ad entry point for a chosen network and compares the names StandIn
 * recorded with the SDK methods expected for that network. It also checks that an unknown network
 * gets no calls and that an immediate interstitial leaves INTERVAL alone. callsFor() further
 * checks that the layout gained as many child views as there were banner and native calls
 * recorded.
 */
package com.minotix.mcpe.utils

import android.widget.RelativeLayout

import com.aliendroid.alienads.StandIn
import com.minotix.mcpe.Constant
import com.minotix.mcpe.afterLicence

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NZAdsHelperTest {

    private fun callsFor(selectAds: String): List<String> {
        val activity = afterLicence(selectAds)
        val view = RelativeLayout(activity)
        // NATIVE_SIZE is set to 2 for every network; with ADMOB, the expected native call is
        // MediumNativeAdmob.
        Constant.NATIVE_SIZE = "2"
        NZAdsHelper.banner(activity, view)
        NZAdsHelper.natives(activity, view)
        NZAdsHelper.loadInterstitial(activity)
        NZAdsHelper.showInterstitial(activity, false)
        NZAdsHelper.loadReward(activity)
        NZAdsHelper.showReward(activity)
        assertEquals(StandIn.CALLS.count { it.contains("Banner") || it.contains("Native") }, view.childCount)
        // toList copies the recorded names, so later calls cannot change the returned list.
        return StandIn.CALLS.toList()
    }

    @Test
    fun eachCallReachesTheSelectedNetwork() {
        assertEquals(
            listOf(
                "SelectAdsAdmob", "SmallBannerAdmob", "MediumNativeAdmob", "LoadIntertitialAdmob",
                "ShowIntertitialAdmob", "LoadRewardAdmob", "ShowRewardAdmob"
            ),
            callsFor("ADMOB")
        )
        // The APPLOVIN-D-NB list has no banner or native name, so for that network the layout must
        // end with no children.
        assertEquals(
            listOf("SelectAdsApplovinDis", "LoadIntertitialApplovinDis", "ShowIntertitialApplovinDis", "LoadRewardApplovinDis", "ShowRewardApplovinDis"),
            callsFor("APPLOVIN-D-NB")
        )
    }

    @Test
    fun anUnknownNetworkIsNotCalled() {
        // An empty list also means no child view, by the check inside callsFor.
        assertEquals(emptyList<String>(), callsFor("NOPE"))
    }

    @Test
    fun showNowKeepsThePacingOfLaterInterstitials() {
        val activity = afterLicence()
        Constant.INTERVAL = 3
        NZAdsHelper.showInterstitial(activity, true)
        assertEquals(3, Constant.INTERVAL)
    }
}
