/*
 * Turns the data server's endpoints into what the screens use: paged LiveData of skins and maps,
 * the more-apps list, and the ads config copied into Constant. skins and maps are getters, so each
 * read builds a new Pager and PageSource that starts again from page 1; callers keep the LiveData
 * they got. Every call goes through ApiConfig.getApiService(), which reads Constant.DATA at that
 * moment, so a changed address applies from the next request.
 */
package com.minotix.mcpe.data.network

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.liveData

import com.minotix.mcpe.Constant

class DataRepository(private val apiConfig: ApiConfig) {

    val skins: LiveData<PagingData<SkinsItem>>
        get() = pages { apiConfig.getApiService().getSkins(it) }

    val maps: LiveData<PagingData<MapsItem>>
        get() = pages { apiConfig.getApiService().getMaps(it) }

    // An unreachable server gives an empty list.
    suspend fun getMoreApp(): List<MoreAppItem> =
        runCatching { apiConfig.getApiService().getMoreApp() }.getOrDefault(emptyList())

    // Sets the ad, coin and app settings from the server's ads config; an unreachable server leaves them as they were.
    suspend fun getJsonAds() {
        // Only the fetch is inside the try. On a network or parse failure the error is logged and
        // the function returns before any setting is touched, so Constant keeps only old values
        // rather than a mix.
        val ads = try {
            apiConfig.getApiService().getAds()
        } catch (e: Exception) {
            Log.e("ERR", "getJsonAds: ${e.message}")
            return
        }
        Constant.REWARD_COINS_FOR_VIDEO_ADS = ads.coinVideoAds.toInt()
        Constant.COINS_FOR_SKIN = ads.coinSkin.toInt()
        Constant.COINS_FOR_MAP = ads.coinMap.toInt()
        Constant.INTERVAL_NATIVE_SKIN = ads.intervalNativeSkin.toInt()
        Constant.INTERVAL_NATIVE_MAP = ads.intervalNativeMap.toInt()
        Constant.INTERVAL = ads.intervalIntertitial.toInt()
        Constant.INTERVAL_REWARD = ads.intervalRewards.toInt()
        Constant.STATUS_APP = ads.statusApp
        Constant.LINK_REDIRECT = ads.linkRedirect
        Constant.SELECT_ADS = ads.selectMainAds
        Constant.SELECT_BACKUP_ADS = ads.selectBackupAds
        Constant.INITIALIZE_SDK = ads.initializeSdk
        Constant.INITIALIZE_SDK_BACKUP_ADS = ads.initializeSdkBackupAds
        Constant.SWITCH_OPEN_ADS = ads.switchOpenAds
        Constant.ADMOB_OPENADS = ads.openAdsAdmob
        Constant.MAIN_ADS_BANNER = ads.mainAdsBanner
        Constant.BACKUP_ADS_BANNER = ads.backupAdsBanner
        Constant.MAIN_ADS_INTERTITIAL = ads.mainAdsIntertitial
        Constant.BACKUP_ADS_INTERTITIAL = ads.backupAdsIntertitial
        Constant.MAIN_ADS_NATIVES = ads.mainAdsNatives
        Constant.BACKUP_ADS_NATIVES = ads.backupAdsNatives
        Constant.MAIN_ADS_REWARDS = ads.mainAdsRewards
        Constant.BACKUP_ADS_REWARDS = ads.backupAdsRewards
        Constant.NATIVE_SIZE = ads.nativeSize
        Constant.HIGH_PAYING_KEYWORD1 = ads.highPayingKeyword1
        Constant.HIGH_PAYING_KEYWORD2 = ads.highPayingKeyword2
        Constant.HIGH_PAYING_KEYWORD3 = ads.highPayingKeyword3
        Constant.HIGH_PAYING_KEYWORD4 = ads.highPayingKeyword4
        Constant.HIGH_PAYING_KEYWORD5 = ads.highPayingKeyword5
    }

    /**
     * pageSize 10 only tells Paging how many items to expect. Each page's length is decided by the
     * server, because load() receives just the page number.
     */
    private fun <T : Any> pages(load: suspend (Int) -> List<T>): LiveData<PagingData<T>> =
        Pager(PagingConfig(pageSize = 10)) { PageSource(load) }.liveData

    private class PageSource<T : Any>(private val load: suspend (Int) -> List<T>) : PagingSource<Int, T>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
            // A null key marks the first load. Refreshes get one too, since getRefreshKey returns
            // null, so both start at page 1.
            val page = params.key ?: 1
            return try {
                val items = load(page)
                // Keys are page numbers. Page 1 has no previous key, and an empty page has no next
                // key. For example, if pages 1 and 2 hold items and page 3 is empty, paging stops
                // after fetching page 3.
                LoadResult.Page(items, if (page == 1) null else page - 1, if (items.isEmpty()) null else page + 1)
            } catch (e: Exception) {
                // A failed request becomes LoadResult.Error, which reaches the adapter's load
                // state instead of being thrown.
                LoadResult.Error(e)
            }
        }

        override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
    }
}
