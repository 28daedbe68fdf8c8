/*
 * Opens SkinActivity for a skin under the DataServer base and checks its title, web preview and
 * loading view, the gated bottom sheet, and downloads that save the PNG, charge coins and show a
 * result dialog. One test serves the file from its own HttpServer with no Content-Length. Another
 * asks for a missing file to check that the failure closes the progress dialog and keeps the
 * balance. download() opens the sheet and taps one of its buttons.
 */
package com.minotix.mcpe.ui

import android.app.AlertDialog
import android.app.ProgressDialog
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView

import com.minotix.mcpe.Constant
import com.minotix.mcpe.R
import com.minotix.mcpe.data.network.SkinsItem
import com.minotix.mcpe.idleUntil
import com.minotix.mcpe.utils.NZHelper

import com.sun.net.httpserver.HttpServer

import dataserver.DataServer

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class SkinActivityTest {

    /**
     * Defaults to skin5.png on the data server; another name, such as missing.png, points at a
     * file the download cannot get.
     */
    private fun skin(file: String = "skin5.png") = SkinsItem(DataServer.base() + "files/" + file, "Purple Mage!")

    private fun SkinActivity.download(button: Int) {
        findViewById<View>(R.id.bottomSheet).performClick()
        sheet()!!.findViewById<Button>(button)!!.performClick()
    }

    @Test
    fun theSkinIsShownAndBackCloses() {
        val activity = detail(SkinActivity::class.java, skin())
        val item = skin()
        assertEquals(item.title, activity.findViewById<TextView>(R.id.titleSkins).text)
        val preview = activity.findViewById<WebView>(R.id.previewSkin)
        assertEquals(item.urlDirect, shadowOf(preview).lastLoadedUrl)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.webviewLoading).visibility)
        // The page-finished callback is fired by hand on the WebView's client, and it must take
        // the loading view from VISIBLE to GONE.
        shadowOf(preview).webViewClient.onPageFinished(preview, item.urlDirect)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.webviewLoading).visibility)

        NZHelper.savePremium(activity, true)
        activity.findViewById<View>(R.id.bottomSheet).performClick()
        assertEquals(item.title, sheet()!!.findViewById<TextView>(R.id.titleBottomSheet)!!.text)

        activity.findViewById<View>(R.id.back).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theSheetIsGated() {
        checkSheetGates(detail(SkinActivity::class.java, skin()), R.id.bottomSheet)
    }

    @Test
    fun aDownloadedSkinIsSavedAndPaidFor() {
        // Starting from 12 coins and ending at 2 means a skin costs 10 here.
        val activity = detail(SkinActivity::class.java, skin(), coins = 12)
        activity.download(R.id.btnDownload)
        // The progress dialog is captured right after the tap, while it is still the latest
        // dialog, so it can be checked as closed later.
        val progress = ShadowAlertDialog.getLatestAlertDialog() as ProgressDialog
        // The wait ends once a newer dialog that is not a progress dialog has taken its place;
        // that dialog is the result message.
        idleUntil { ShadowAlertDialog.getLatestAlertDialog().let { it != null && it !is ProgressDialog } }
        // Purple Mage! becomes Purple_Mage_: the space and the ! each turn into an underscore.
        val saved = documents(activity.getString(R.string.app_name) + "/Purple_Mage_.png")
        // The saved bytes must equal the source file in stubs/data/files, read relative to the
        // working directory.
        assertArrayEquals(File("stubs/data/files/skin5.png").readBytes(), saved.readBytes())
        assertEquals("Success saved to ${saved.path}", shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).message)
        assertFalse(progress.isShowing)
        assertEquals(2, Constant.COINS)
        // Zeroing the field and then restoring it shows that the 2 remaining coins were stored.
        Constant.COINS = 0
        NZHelper.restoreCoins(activity)
        assertEquals(2, Constant.COINS)

        // Install is reached with premium saved and must put the same file name under
        // games/com.mojang/minecraftpe.
        NZHelper.savePremium(activity, true)
        activity.download(R.id.btnInstall)
        idleUntil { documents("games/com.mojang/minecraftpe/Purple_Mage_.png").exists() }
    }

    @Test
    fun aSkinSentWithoutALengthIsSaved() {
        // Port 0 on the loopback address picks a free port, and a backlog of 0 leaves the system
        // default.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Length 0: the body goes out chunked, with no Content-Length.
        server.createContext("/") { it.sendResponseHeaders(200, 0); it.responseBody.use { out -> out.write(File("stubs/data/files/skin5.png").readBytes()) } }
        server.start()
        val activity = detail(SkinActivity::class.java, SkinsItem("http://127.0.0.1:${server.address.port}/skin5.png", "Purple Mage!"), coins = 12)
        activity.download(R.id.btnDownload)
        // Unlike the first download test, this condition also holds while no dialog exists at all.
        idleUntil { ShadowAlertDialog.getLatestAlertDialog() !is ProgressDialog }
        // stop(0) shuts the server down without waiting for open exchanges, and then the saved
        // file is checked.
        server.stop(0)
        val saved = documents(activity.getString(R.string.app_name) + "/Purple_Mage_.png")
        assertArrayEquals(File("stubs/data/files/skin5.png").readBytes(), saved.readBytes())
        // The charge is the same 10 coins as for a file served with a length.
        assertEquals(2, Constant.COINS)
    }

    @Test
    fun aFailedDownloadClosesItsProgressAndTakesNoCoins() {
        val activity = detail(SkinActivity::class.java, skin("missing.png"), coins = 12)
        activity.download(R.id.btnDownload)
        val progress = ShadowAlertDialog.getLatestAlertDialog() as ProgressDialog
        // The progress dialog must close when the download fails.
        idleUntil { !progress.isShowing }
        // The error toast names the file that was asked for.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("missing.png"))
        // The progress dialog is still the latest dialog, so no result dialog followed the
        // failure.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() === progress)
        // The balance stays at the starting 12.
        assertEquals(12, Constant.COINS)
    }
}
