package com.minotix.mcpe

import android.app.Activity
import android.os.Looper

import com.aliendroid.alienads.StandIn
import com.minotix.mcpe.utils.NZAdsHelper
import com.minotix.mcpe.utils.NZHelper
import com.minotix.mcpe.utils.iap.IAPBilling

import dataserver.DataServer

import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// What SplashActivity's launch does once the licence check allows it: tests start behind that check.
fun afterLicence(selectAds: String = "ADMOB"): Activity {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    StandIn.CALLS.clear()
    Constant.SELECT_ADS = selectAds
    Constant.DATA = DataServer.base()
    NZAdsHelper.initialize(activity)
    IAPBilling.initialize(activity.applicationContext)
    NZHelper.restoreCoins(activity)
    return activity
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

// Runs the main looper until [done] holds, for work that another thread (the data server, a download) hands back.
fun idleUntil(done: () -> Boolean) {
    repeat(400) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}
