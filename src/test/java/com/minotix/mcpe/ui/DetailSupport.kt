/*
 * Helpers for detail-screen tests. detail starts a screen with fixed coin prices, sheet and
 * documents inspect its results, and checkSheetGates walks one download button through every gate.
 * checkSheetGates opens each dialog by clicking the button, records which dialog appeared and
 * dismisses it, so each step starts with nothing showing.
 */
package com.minotix.mcpe.ui

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Environment
import android.os.Parcelable
import android.view.View
import android.widget.TextView

import com.aliendroid.alienads.AliendroidReward
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.minotix.mcpe.Constant
import com.minotix.mcpe.R
import com.minotix.mcpe.afterLicence
import com.minotix.mcpe.idle
import com.minotix.mcpe.utils.NZHelper

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// Starts a detail screen behind the licence check, opened by a list with [item] as "data".
fun <A : Activity> detail(screen: Class<A>, item: Parcelable, coins: Int = 0): A {
    afterLicence()
    Constant.APP_TYPE_REWARD = "COIN"
    Constant.COINS = coins
    Constant.COINS_FOR_SKIN = 10
    // Fixed prices keep the gate checks independent of whatever an ads config set earlier. Skins
    // cost 10, and checkSheetGates' balances of 9 and 10 sit on either side of that price.
    Constant.COINS_FOR_MAP = 25
    return Robolectric.buildActivity(screen, Intent().putExtra("data", item)).setup().get()
}

fun sheet(): BottomSheetDialog? = (ShadowDialog.getLatestDialog() as? BottomSheetDialog)?.takeIf { it.isShowing }

fun documents(path: String) = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).resolve(path)

// The download sheet's gates: premium, COIN (balance against COINS_FOR_SKIN) and REWARD (a video every INTERVAL_REWARD openings).
fun checkSheetGates(activity: Activity, button: Int) {
    val fab = activity.findViewById<View>(button)
    fun open(): Dialog? {
        // Resetting first means getLatestDialog can only return a dialog that this click showed.
        ShadowDialog.reset()
        fab.performClick()
        idle()
        return ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.also { it.dismiss() }
    }

    NZHelper.savePremium(activity, true)
    assertTrue(open() is BottomSheetDialog)
    NZHelper.savePremium(activity, false)

    // A balance of 9 against a skin price of 10 is one coin short, so the not-enough dialog
    // appears. Its negative button is expected to start RewardActivity.
    Constant.COINS = 9
    val notEnough = open() as androidx.appcompat.app.AlertDialog
    assertEquals(activity.getString(R.string.coin_not_enough), notEnough.findViewById<TextView>(android.R.id.message)!!.text)
    notEnough.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
    idle()
    assertEquals(RewardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    Constant.COINS = 10
    assertTrue(open() is BottomSheetDialog)

    Constant.APP_TYPE_REWARD = "REWARD"
    Constant.INTERVAL_REWARD = 2
    Constant.COUNTER_REWARD = 0
    // With INTERVAL_REWARD 2 and the counter at 0, the first two openings show the sheet and the
    // third asks for a video. The fourth and fifth show the sheet again.
    assertTrue(open() is BottomSheetDialog)
    assertTrue(open() is BottomSheetDialog)
    val video = open() as androidx.appcompat.app.AlertDialog
    assertEquals(activity.getString(R.string.must_watch_video), video.findViewById<TextView>(android.R.id.message)!!.text)
    assertTrue(open() is BottomSheetDialog)
    assertTrue(open() is BottomSheetDialog)
    // The sixth opening, a video turn, shows the sheet because unlockreward is set, and that
    // opening clears the flag. The seventh opening shows a dialog again.
    AliendroidReward.unlockreward = true
    assertTrue(open() is BottomSheetDialog)
    assertEquals(false, AliendroidReward.unlockreward)
    assertTrue(open() is androidx.appcompat.app.AlertDialog)
}
