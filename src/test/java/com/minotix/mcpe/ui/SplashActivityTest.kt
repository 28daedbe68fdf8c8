/*
 * Starts SplashActivity, whose licence check is expected to refuse, and checks the refusal
 * dialog's title, message and buttons. The positive button opens the app's own market page and
 * finishes the splash; the negative button finishes it without starting anything. refusal() builds
 * a fresh activity on each call, since each button leaves its activity finishing.
 */
package com.minotix.mcpe.ui

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper

import com.github.javiersantos.piracychecker.enums.PiracyCheckerError
import com.minotix.mcpe.R

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private fun refusal(): Pair<SplashActivity, AlertDialog> {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The refusal dialog is looked up only after the main looper has run its pending tasks.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
    }

    @Test
    fun theLicenceRefusalIsShownAndItsButtonsWork() {
        val (activity, dialog) = refusal()
        assertEquals(activity.getString(R.string.warning), shadowOf(dialog).title)
        // The message is the NOT_LICENSED error's text, so the test expects the check to fail with
        // that error.
        assertEquals(PiracyCheckerError.NOT_LICENSED.toString(), shadowOf(dialog).message)
        assertEquals(activity.getString(R.string.close_dialog), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text)

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(activity.isFinishing)

        val (closed, closeDialog) = refusal()
        closeDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(closed.isFinishing)
        // nextStartedActivity is null because the close button started nothing.
        assertNull(shadowOf(closed).nextStartedActivity)
    }
}
