/*
 * Starts MainActivity under Robolectric and checks the skin and map lists it fills from the data
 * server, the native ad rows placed among them, what a tapped row starts, and the loading bar when
 * the server never answers. Each test builds a fresh activity through main(), which sets the
 * Constant fields before setup() runs, so they are already in place when the activity is created.
 */
package com.minotix.mcpe.ui

import android.content.Intent
import android.os.Parcel
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import com.aliendroid.alienads.StandIn
import com.minotix.mcpe.Constant
import com.minotix.mcpe.R
import com.minotix.mcpe.afterLicence
import com.minotix.mcpe.data.network.MapsItem
import com.minotix.mcpe.data.network.SkinsItem
import com.minotix.mcpe.idleUntil

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class MainListsTest {

    private fun main(server: String? = null): MainActivity {
        afterLicence()
        // Only a test that passes a server address replaces Constant.DATA; otherwise the field
        // keeps the value it already holds.
        if (server != null) Constant.DATA = server
        // The asserts below expect these intervals of 2 to put a native ad at row index 2, after
        // two items, with the third server item at index 3.
        Constant.INTERVAL_NATIVE_SKIN = 2
        Constant.INTERVAL_NATIVE_MAP = 2
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun MainActivity.loadings() = findViewById<ProgressBar>(R.id.loadings).visibility

    /**
     * Returns the list only once it has at least four attached children: the three items and the
     * ad row that the tests read by index.
     */
    private fun MainActivity.rows(list: Int): RecyclerView = findViewById<RecyclerView>(list).also { rv -> idleUntil { rv.childCount >= 4 } }

    /**
     * getChildAt indexes the views attached to the RecyclerView, not adapter positions.
     */
    private fun RecyclerView.text(row: Int, id: Int) = getChildAt(row).findViewById<TextView>(id).text.toString()

    @Test
    fun theSkinPageShowsTheServersSkinsWithANativeAdAndOpensOne() {
        val main = main()
        val skins = main.rows(R.id.rvSkin)
        assertEquals(View.GONE, main.loadings())
        assertEquals("Green Knight", skins.text(0, R.id.titles))
        assertEquals("Blue Ninja", skins.text(1, R.id.titles))
        assertEquals(1, skins.getChildAt(2).findViewById<RelativeLayout>(R.id.layAds).childCount)
        assertEquals("Red Robot", skins.text(3, R.id.titles))

        // Clearing the recorded ad calls first leaves only what the row tap triggers, which must
        // be exactly one interstitial show.
        StandIn.CALLS.clear()
        skins.getChildAt(0).performClick()
        assertEquals(listOf("ShowIntertitialAdmob"), StandIn.CALLS)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SkinActivity::class.java.name, intent.component!!.className)
        // The intent is written to a Parcel and read back, so the SkinsItem extra is checked after
        // the same round trip an intent takes when it crosses processes, not as the object still
        // held in memory.
        val parcel = Parcel.obtain()
        intent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val skin = Intent.CREATOR.createFromParcel(parcel).getParcelableExtra("data", SkinsItem::class.java)!!
        assertEquals("Green Knight", skin.title)
        assertEquals(Constant.DATA + "files/skin1.png", skin.urlDirect)
    }

    @Test
    fun theMapPageShowsTheServersMaps() {
        val main = main()
        val maps = main.rows(R.id.rvMap)
        assertEquals("Sky Island", maps.text(0, R.id.titleMapItem))
        assertEquals(Constant.DATA + "files/map1.html", maps.text(0, R.id.mapDescItem))
        assertEquals(1, maps.getChildAt(2).findViewById<RelativeLayout>(R.id.layAds).childCount)
        // Index 3 lies past the ad row at index 2, so it holds the third map from the server, Snow
        // Castle.
        maps.getChildAt(3).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(MapActivity::class.java.name, intent.component!!.className)
        assertEquals("Snow Castle", intent.getParcelableExtra("data", MapsItem::class.java)!!.name)
    }

    @Test
    fun theLoadingBarShowsUntilTheFirstPageFails() {
        // A loopback socket on a free port with a backlog of 1 that never writes anything, so the
        // activity's first request stays pending and the loading bar can be seen.
        val silent = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        val main = main("http://127.0.0.1:${silent.localPort}/")
        idleUntil { main.loadings() == View.VISIBLE }
        // Closing the accepted connection without a reply makes the first page request fail, and
        // then the server socket is closed too.
        silent.accept().close()
        silent.close()
        idleUntil { main.loadings() == View.GONE }
        // After the failure, no skin row was ever added.
        assertEquals(0, main.findViewById<RecyclerView>(R.id.rvSkin).childCount)
    }
}
