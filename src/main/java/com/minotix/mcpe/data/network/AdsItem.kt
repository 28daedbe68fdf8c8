/*
 * Holds one set of ad and app settings read from JSON with Gson. Each property is bound to its
 * snake_case JSON key by @SerializedName, so the Kotlin names can change freely, but the
 * annotation strings must match the incoming keys exactly. Every value is a String, including
 * those whose keys name coins, intervals, sizes or switches, so any numeric or on/off reading is
 * left to the code that uses them.
 */
package com.minotix.mcpe.data.network

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields without calling this constructor, so a key missing from the JSON leaves
 * its field null even though the Kotlin type is non-null. Code reading these properties should
 * allow for that case.
 */
data class AdsItem(
    @SerializedName("coin_video_ads")
    val coinVideoAds: String,

    @SerializedName("coin_skin")
    val coinSkin: String,

    @SerializedName("coin_map")
    val coinMap: String,

    @SerializedName("interval_native_skin")
    val intervalNativeSkin: String,

    @SerializedName("interval_intertitial")
    val intervalIntertitial: String,

    @SerializedName("initialize_sdk_backup_ads")
    val initializeSdkBackupAds: String,

    @SerializedName("backup_ads_banner")
    val backupAdsBanner: String,

    @SerializedName("interval_rewards")
    val intervalRewards: String,

    @SerializedName("open_ads_alien")
    val openAdsAlien: String,

    @SerializedName("switch_banner_natives_ads")
    val switchBannerNativesAds: String,

    @SerializedName("status_app")
    val statusApp: String,

    @SerializedName("select_backup_ads")
    val selectBackupAds: String,

    @SerializedName("select_main_ads")
    val selectMainAds: String,

    @SerializedName("main_ads_rewards")
    val mainAdsRewards: String,

    @SerializedName("initialize_sdk")
    val initializeSdk: String,

    @SerializedName("switch_open_ads")
    val switchOpenAds: String,

    @SerializedName("backup_ads_rewards")
    val backupAdsRewards: String,

    @SerializedName("interval_native_map")
    val intervalNativeMap: String,

    @SerializedName("backup_ads_natives")
    val backupAdsNatives: String,

    @SerializedName("backup_ads_intertitial")
    val backupAdsIntertitial: String,

    @SerializedName("high_paying_keyword_2")
    val highPayingKeyword2: String,

    @SerializedName("high_paying_keyword_3")
    val highPayingKeyword3: String,

    @SerializedName("open_ads_admob")
    val openAdsAdmob: String,

    @SerializedName("high_paying_keyword_4")
    val highPayingKeyword4: String,

    @SerializedName("main_ads_banner")
    val mainAdsBanner: String,

    @SerializedName("high_paying_keyword_5")
    val highPayingKeyword5: String,

    @SerializedName("native_size")
    val nativeSize: String,

    @SerializedName("high_paying_keyword_1")
    val highPayingKeyword1: String,

    @SerializedName("main_ads_intertitial")
    val mainAdsIntertitial: String,

    @SerializedName("main_ads_natives")
    val mainAdsNatives: String,

    @SerializedName("link_redirect")
    val linkRedirect: String
)
