/*
 * Opens MapActivity for one map served by DataServer. It checks the header, the web description,
 * the cover image request, the action button that hides while scrolling down, the bottom sheet and
 * its gates, and a paid download that unpacks the map into a world folder. map() builds a fresh
 * item with the same fields on each call, so the asserts compare fields rather than one object.
 */
package com.minotix.mcpe.ui

import android.app.AlertDialog
import android.app.ProgressDialog
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView

import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.minotix.mcpe.Constant
import com.minotix.mcpe.R
import com.minotix.mcpe.data.network.MapsItem
import com.minotix.mcpe.idleUntil
import com.minotix.mcpe.utils.NZHelper

import dataserver.DataServer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class MapActivityTest {

    /**
     * Four strings: the name, then the map1 png, html and zip files, each under the DataServer
     * base.
     */
    private fun map() = DataServer.base().let { MapsItem("Sky Island", it + "files/map1.png", it + "files/map1.html", it + "files/map1.zip") }

    /**
     * Saves the premium flag before the tap that opens the sheet, so the flag is already set when
     * that tap is handled. The !! on the sheet and button fails the test right here if either is
     * absent.
     */
    private fun MapActivity.sheetButton(button: Int) {
        NZHelper.savePremium(this, true)
        findViewById<View>(R.id.bottomSheetMap).performClick()
        sheet()!!.findViewById<Button>(button)!!.performClick()
    }

    // The frame after a scroll tells the scroll listeners; Robolectric draws no frames.
    private fun NestedScrollView.scrolledTo(y: Int) {
        scrollTo(0, y)
        // dispatchOnScrollChanged is reached by reflection, so its name is only checked when the
        // test runs.
        ReflectionHelpers.callInstanceMethod<Unit>(viewTreeObserver, "dispatchOnScrollChanged")
    }

    @Test
    fun theMapIsShownTheButtonFollowsTheScrollAndUpCloses() {
        val activity = detail(MapActivity::class.java, map())
        assertEquals("Sky Island", activity.findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout).title)
        assertEquals(map().description, shadowOf(activity.findViewById<WebView>(R.id.mapContent)).lastLoadedUrl)
        // The Glide tag on the image view holds its request, whose text names the model being
        // loaded; the test checks that the model is the map's image URL.
        val image = activity.findViewById<ImageView>(R.id.imageMap).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        assertTrue(image.toString().contains("model=" + map().image))

        val scroll = activity.findViewById<NestedScrollView>(R.id.nested)
        val button = activity.findViewById<FloatingActionButton>(R.id.bottomSheetMap)
        // A long description page.
        scroll.getChildAt(0).minimumHeight = 3000
        // The new minimum height only applies after a layout pass, so the scrolls wait until the
        // child is 3000 pixels tall, which is enough to scroll to 400.
        idleUntil { scroll.getChildAt(0).height == 3000 }
        // Scrolling down to 400 must hide the button and scrolling back to 100 must show it again;
        // the != VISIBLE check accepts either GONE or INVISIBLE as hidden.
        scroll.scrolledTo(400)
        idleUntil { button.visibility != View.VISIBLE }
        scroll.scrolledTo(100)
        idleUntil { button.visibility == View.VISIBLE }

        NZHelper.savePremium(activity, true)
        button.performClick()
        assertEquals("Sky Island", sheet()!!.findViewById<TextView>(R.id.titleBottomSheet)!!.text)
        sheet()!!.dismiss()

        // The toolbar's up arrow is found as the first ImageButton among the toolbar's children,
        // and tapping it must finish the activity.
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbars)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theSheetIsGated() {
        // checkSheetGates gets the activity and the id of the view that opens the sheet;
        // SkinActivityTest makes the same call with its own button.
        checkSheetGates(detail(MapActivity::class.java, map()), R.id.bottomSheetMap)
    }

    @Test
    fun aDownloadedMapIsUnpackedAndPaidFor() {
        // Starting from 30 coins and ending at 5 means a map costs 25 here.
        val activity = detail(MapActivity::class.java, map(), coins = 30)
        activity.findViewById<View>(R.id.bottomSheetMap).performClick()
        sheet()!!.findViewById<Button>(R.id.btnDownload)!!.performClick()
        // The world folder is named from the app name and the map name, with the space turned into
        // an underscore: Sky Island gives Sky_Island.
        val world = documents(activity.getString(R.string.app_name) + "/Sky_Island")
        // The test waits for the unpacked world's db/CURRENT file, then reads levelname.txt, which
        // must hold the map name followed by a newline.
        idleUntil { world.resolve("db/CURRENT").exists() }
        assertEquals("Sky Island\n", world.resolve("levelname.txt").readText())
        // The downloaded archive is left behind as a file named tmpfiledownload in the documents
        // folder.
        assertTrue(documents("tmpfiledownload").isFile)
        // Once the download is done, the latest dialog must not be a progress dialog.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() !is ProgressDialog)
        assertEquals(5, Constant.COINS)

        // With premium saved, the install button must answer with the cant_install warning dialog.
        activity.sheetButton(R.id.btnInstall)
        val warning = shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog)
        assertEquals(activity.getString(R.string.cant_install), warning.message)
    }
}
