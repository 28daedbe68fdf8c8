/*
 * Checks that getJsonAds copies the server's ads config into Constant and that a failed fetch
 * leaves Constant as it was.
 */
package com.minotix.mcpe.data.network

import com.minotix.mcpe.Constant
import com.minotix.mcpe.afterLicence
import com.minotix.mcpe.idleUntil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataRepositoryTest {

    private fun getJsonAds() {
        // getJsonAds runs on an IO thread while idleUntil pumps the main looper. It waits up to
        // 400 rounds of about 40 ms each, roughly 16 seconds, for the job to complete.
        val job = CoroutineScope(Dispatchers.IO).launch { DataRepository(ApiConfig).getJsonAds() }
        idleUntil { job.isCompleted }
    }

    @Test
    fun theAdsConfigSetsTheSettings() {
        afterLicence()
        getJsonAds()
        assertEquals("APPLOVIN-M" to "APPLOVIN-D", Constant.SELECT_ADS to Constant.SELECT_BACKUP_ADS)
        assertEquals(listOf("main-banner", "main-interstitial", "main-native", "main-reward", "open-ad"),
            listOf(Constant.MAIN_ADS_BANNER, Constant.MAIN_ADS_INTERTITIAL, Constant.MAIN_ADS_NATIVES, Constant.MAIN_ADS_REWARDS, Constant.ADMOB_OPENADS))
        assertEquals("mods", Constant.HIGH_PAYING_KEYWORD5)
        assertEquals(listOf(7, 15, 25, 2, 2, 2, 2), listOf(Constant.REWARD_COINS_FOR_VIDEO_ADS, Constant.COINS_FOR_SKIN,
            Constant.COINS_FOR_MAP, Constant.INTERVAL, Constant.INTERVAL_REWARD, Constant.INTERVAL_NATIVE_SKIN, Constant.INTERVAL_NATIVE_MAP))
        assertEquals("0" to "https://example.com/new-app", Constant.STATUS_APP to Constant.LINK_REDIRECT)
    }

    @Test
    fun anUnreachableServerLeavesTheSettings() {
        afterLicence("UNITY")
        // Port 1 on localhost is expected to refuse the connection. The fetch then fails, and
        // SELECT_ADS should keep the UNITY value that afterLicence set.
        Constant.DATA = "http://127.0.0.1:1/"
        getJsonAds()
        assertEquals("UNITY", Constant.SELECT_ADS)
    }
}
