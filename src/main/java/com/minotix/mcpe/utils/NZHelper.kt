package com.minotix.mcpe.utils

import android.app.Activity
import android.content.Context

import com.minotix.mcpe.Constant

/**
 * Keeps the premium flag and the coin balance in SharedPreferences; the balance in use is Constant.COINS.
 */
object NZHelper {

    private fun prefs(context: Context) = context.getSharedPreferences("nz_helper", Context.MODE_PRIVATE)

    fun savePremium(context: Context, premium: Boolean) {
        prefs(context).edit().putBoolean("premium", premium).apply()
    }

    fun isPremium(activity: Activity): Boolean = prefs(activity).getBoolean("premium", false)

    // A watched rewarded video: adds its coins to the balance and keeps it.
    fun saveCoins(activity: Activity) {
        Constant.COINS += Constant.REWARD_COINS_FOR_VIDEO_ADS
        storeCoins(activity)
    }

    fun restoreCoins(activity: Activity) {
        Constant.COINS = prefs(activity).getInt("coins", 0)
    }

    // Pays for a downloaded item: skins cost COINS_FOR_SKIN, maps COINS_FOR_MAP.
    fun useCoins(context: Context, itemType: ItemType) {
        Constant.COINS -= if (itemType == ItemType.SKIN) Constant.COINS_FOR_SKIN else Constant.COINS_FOR_MAP
        storeCoins(context)
    }

    private fun storeCoins(context: Context) {
        prefs(context).edit().putInt("coins", Constant.COINS).apply()
    }
}
