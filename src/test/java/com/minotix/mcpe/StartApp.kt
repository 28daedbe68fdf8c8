/*
 * Runs SplashActivity under Robolectric against the local data server and prints what the screen
 * shows, for reading rather than for assertions.
 */
package com.minotix.mcpe

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.minotix.mcpe.ui.SplashActivity

import dataserver.DataServer

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The start command (README): `mvn -q test -Dtest=StartApp` starts the data server stand-in, runs the launcher
 * activity in Robolectric and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        // URL_DATA is set before the activity is built, so that its launch reads this server's
        // address.
        Constant.URL_DATA = DataServer.base()
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Runs the work posted to the main thread, so that what the launch posts has happened
        // before anything is printed.
        shadowOf(Looper.getMainLooper()).idle()
        println("== ${activity.javaClass.simpleName}")
        printTexts(activity.window.decorView)
        // When no dialog was shown, the test ends here after printing the screen's texts.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog? ?: return
        println("== Dialog: ${shadowOf(dialog).title}")
        println(shadowOf(dialog).message)
        for (which in listOf(DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE)) {
            dialog.getButton(which)?.let { println("[ ${it.text} ]") }
        }
    }

    private fun printTexts(view: View) {
        // Walks the view tree depth-first and prints every visible TextView that has text. Buttons
        // are TextViews, so their labels print as well.
        if (view is TextView && view.visibility == View.VISIBLE && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
