package com.minotix.mcpe

/**
 * App-wide settings. The ad settings start with these defaults and are replaced by the ads config that
 * DataRepository.getJsonAds() reads from the data server; coins are kept by NZHelper.
 */
object Constant {
    // Hidden by QWERTY: Helper.hehe() reads the data server's address and the expected application id from it.
    var URL_DATA = ""
    // Base address of the data server (ending in "/"), read by ApiConfig.
    var DATA = ""
    var APP_ID = ""

    var ON_OFF_ADS = "1"
    var STATUS_APP = "0"
    var LINK_REDIRECT = ""
    var ONESIGNAL_API_KEY = ""

    var SELECT_ADS = "ADMOB"
    var SELECT_BACKUP_ADS = "APPLOVIN-M"
    var INITIALIZE_SDK = ""
    var INITIALIZE_SDK_BACKUP_ADS = ""
    var CHILD_DIRECT_GDPR = false
    var SWITCH_OPEN_ADS = "0"
    var ADMOB_OPENADS = ""
    var MAIN_ADS_BANNER = ""
    var BACKUP_ADS_BANNER = ""
    var MAIN_ADS_INTERTITIAL = ""
    var BACKUP_ADS_INTERTITIAL = ""
    var MAIN_ADS_NATIVES = ""
    var BACKUP_ADS_NATIVES = ""
    var MAIN_ADS_REWARDS = ""
    var BACKUP_ADS_REWARDS = ""
    var NATIVE_SIZE = "1"
    var HIGH_PAYING_KEYWORD1 = ""
    var HIGH_PAYING_KEYWORD2 = ""
    var HIGH_PAYING_KEYWORD3 = ""
    var HIGH_PAYING_KEYWORD4 = ""
    var HIGH_PAYING_KEYWORD5 = ""

    // Interstitials wait INTERVAL taps; a native ad row follows every INTERVAL_NATIVE_SKIN / _MAP list rows.
    var INTERVAL = 3
    var INTERVAL_NATIVE_SKIN = 4
    var INTERVAL_NATIVE_MAP = 4

    // "COIN": downloads cost coins; "REWARD": every INTERVAL_REWARD openings of the download sheet ask for a video.
    var APP_TYPE_REWARD = "COIN"
    var INTERVAL_REWARD = 3
    var COUNTER_REWARD = 0
    var COINS = 0
    var COINS_FOR_SKIN = 10
    var COINS_FOR_MAP = 20
    var REWARD_COINS_FOR_VIDEO_ADS = 5
}
