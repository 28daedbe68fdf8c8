/*
 * Shows one map item passed in the launching intent under the "data" extra. Its name goes to the
 * collapsing toolbar and the bottom sheet title, its image is loaded with Glide, and its
 * description is loaded into a WebView as a URL. The activity itself is the click listener for the
 * floating button and for the sheet's buttons, and onClick routes each click by view id. The
 * floating button opens the bottom sheet only after the premium, coin or reward checks pass.
 * setUpBottomSheet has to run before titleMaps is used, because that view lives inside the sheet.
 */
package com.minotix.mcpe.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView

import com.aliendroid.alienads.AliendroidReward
import com.bumptech.glide.Glide
import com.minotix.mcpe.Constant
import com.minotix.mcpe.R
import com.minotix.mcpe.data.network.MapsItem
import com.minotix.mcpe.utils.Helper
import com.minotix.mcpe.utils.ItemType
import com.minotix.mcpe.utils.NZAdsHelper
import com.minotix.mcpe.utils.NZHelper
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton

class MapActivity : AppCompatActivity(), View.OnClickListener {

    //view
    private lateinit var scrollview: NestedScrollView
    private lateinit var imageMap: ImageView
    private lateinit var titleMaps: TextView
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var getMap: FloatingActionButton
    /**
     * The map item read from the intent; lateinit, so reading it before onCreate assigns it
     * throws.
     */
    private lateinit var intents: MapsItem
    private lateinit var activity: MapActivity

    //button
    private var download: Button? = null
    /**
     * Nullable because the sheet's findViewById can return null, so listeners are attached with
     * safe calls.
     */
    private var install: Button? = null

    //scroll
    private var oldpos = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //connect with layout
        setContentView(R.layout.activity_map)

        activity = this

        //html text
        val html = findViewById<WebView>(R.id.mapContent)

        //toolbar
        val toolbar: Toolbar = findViewById(R.id.toolbars)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(true)

        //bottom sheet
        getMap = findViewById(R.id.bottomSheetMap)
        imageMap = findViewById(R.id.imageMap)

        // banner
        NZAdsHelper.banner(activity, findViewById<RelativeLayout>(R.id.layBanner))

        //intents data
        setUpBottomSheet()

        // getParcelableExtra returns null when the extra is missing, and the !! turns that into a
        // crash before any field of intents is read below.
        intents = intent.getParcelableExtra("data")!!

        //collapsing toolbar title
        val collapsingToolbarLayout = findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout)
        collapsingToolbarLayout.title = intents.name

        //title bottom sheet
        titleMaps.text = intents.name

        //image show
        Glide.with(this).load(intents.image).into(imageMap)

        //html description
        html.loadUrl(intents.description)

        //create bottom scroll
        scrollview = findViewById(R.id.nested)

        scrollview.viewTreeObserver.addOnScrollChangedListener {
            // Scrolling from 100 to 150 hides the button, and going back to 120 shows it again; an
            // unchanged position also shows it.
            if (scrollview.scrollY > oldpos) {
                getMap.hide()
            } else {
                getMap.show()
            }
            oldpos = scrollview.scrollY
        }

        //onclick
        getMap.setOnClickListener(this)
    }

    //setup bottom sheet
    @SuppressLint("CutPasteId")
    private fun setUpBottomSheet() {
        // The sheet is built once per activity and reused on every show.
        bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(R.layout.bottom_sheet)

        //find bottom sheet button
        download = bottomSheetDialog.findViewById(R.id.btnDownload)
        install = bottomSheetDialog.findViewById(R.id.btnInstall)


        //titlemaps
        titleMaps = bottomSheetDialog.findViewById(R.id.titleBottomSheet)!!

        //set button
        download?.setOnClickListener(this)
        install?.setOnClickListener(this)
    }

    private fun showBottomDialog() {

        // Premium users skip the coin and reward checks entirely.
        if(NZHelper.isPremium(activity)){
            bottomSheetDialog.show()
        }else{
            if(Constant.APP_TYPE_REWARD == "COIN"){
                // In COIN mode the sheet opens only when COINS is at least COINS_FOR_SKIN; no
                // coins are taken here.
                if (Constant.COINS < Constant.COINS_FOR_SKIN) {
                    Helper.coinsNotEnough(activity)
                }else{
                    bottomSheetDialog.show()
                }
            }else if (Constant.APP_TYPE_REWARD == "REWARD") {
                // In REWARD mode each opening raises the counter. With INTERVAL_REWARD 3, taps at
                // counts 0, 1 and 2 open the sheet, and the fourth tap shows the video prompt and
                // resets the counter to 0. A set unlockreward flag lets the sheet open anyway, and
                // it is cleared after that one use. Any other APP_TYPE_REWARD value does nothing
                // for non-premium users.
                if (Constant.COUNTER_REWARD >= Constant.INTERVAL_REWARD && !AliendroidReward.unlockreward) {
                    Helper.watchVideo(activity)
                    Constant.COUNTER_REWARD = 0
                } else {
                    Constant.COUNTER_REWARD++
                    bottomSheetDialog.show()
                    AliendroidReward.unlockreward = false
                }
            }
        }

    }

    @SuppressLint("InlinedApi")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.bottomSheetMap -> showBottomDialog()

            R.id.back -> finish()

            // Download and the non-R install path make the same call with the map's link and name.
            R.id.btnDownload -> Helper.DownloadManagers(this, intents.download, intents.name, ItemType.MAP, null)

            // buat SDK R, button install cuma ngasih peringatan, selain itu ngasih Download an
            R.id.btnInstall -> {
                if (Helper.SDK_R) {
                    Helper.warningCantInstallSDKR(this)
                } else {
                    Helper.DownloadManagers(this, intents.download, intents.name, ItemType.MAP, null)
                }
            }
        }
    }

    /**
     * Returns true for every item, so all menu selections are consumed, not just home.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }
}
