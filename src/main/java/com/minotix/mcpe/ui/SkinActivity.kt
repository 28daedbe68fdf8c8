/*
 * Shows one skin received in the launching intent under "data" as a 3D WebView preview with its
 * title and a banner ad. A floating button opens a bottom sheet holding download and install
 * buttons, but only after a gate: premium users get it at once, and others pass a coin check or a
 * reward-video counter. Both sheet buttons pass the skin's direct URL and title to
 * Helper.DownloadManagers, differing only in SkinType.
 */
package com.minotix.mcpe.ui

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.aliendroid.alienads.AliendroidReward
import com.minotix.mcpe.Constant
import com.minotix.mcpe.R
import com.minotix.mcpe.data.network.SkinsItem
import com.minotix.mcpe.di.Injection
import com.minotix.mcpe.utils.Helper
import com.minotix.mcpe.utils.ItemType
import com.minotix.mcpe.utils.NZAdsHelper
import com.minotix.mcpe.utils.NZHelper
import com.minotix.mcpe.utils.SkinType
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton

class SkinActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var activity: SkinActivity
    private lateinit var intents: SkinsItem
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var back: ImageButton
    private var titleSkins: TextView? = null
    private var titleSkin: TextView? = null
    private var download: Button? = null
    private var install: Button? = null

    private var tipe = "install"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_skin)
        activity = this
        // The sheet must be built before the title is set below, because titleSkin comes from the
        // sheet layout and would otherwise still be null, leaving the sheet title blank.
        setUpBottomSheet()
        titleSkins = findViewById(R.id.titleSkins)
        back = findViewById(R.id.back)
        back.setOnClickListener(this)

        // A missing "data" extra throws here, so the screen cannot open without one.
        intents = intent.getParcelableExtra("data")!!
        val previewSkin = findViewById<WebView>(R.id.previewSkin)
        val webviewLoading = findViewById<ProgressBar>(R.id.webviewLoading)

        NZAdsHelper.banner(activity, findViewById<RelativeLayout>(R.id.layBanner))

        val urlImage = intents.urlDirect
        Injection.previewSkin3d(previewSkin, urlImage, webviewLoading)

        titleSkin?.text = intents.title
        titleSkins?.text = intents.title

        val bottomSheet = findViewById<FloatingActionButton>(R.id.bottomSheet)
        bottomSheet.setOnClickListener(this)
    }

    private fun setUpBottomSheet() {
        bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(R.layout.bottom_sheet)

        download = bottomSheetDialog.findViewById(R.id.btnDownload)
        install = bottomSheetDialog.findViewById(R.id.btnInstall)
        titleSkin = bottomSheetDialog.findViewById(R.id.titleBottomSheet)

        download?.setOnClickListener(this)
        install?.setOnClickListener(this)
    }

    private fun showBottomDialog() {

        if (NZHelper.isPremium(activity)) {
            bottomSheetDialog.show()
            return
        } else {
            // With COINS 9 and COINS_FOR_SKIN 10 the sheet stays closed and coinsNotEnough runs;
            // this method never changes COINS itself.
            if (Constant.APP_TYPE_REWARD == "COIN") {
                if (Constant.COINS < Constant.COINS_FOR_SKIN) {
                    Helper.coinsNotEnough(this)
                } else {
                    bottomSheetDialog.show()
                }
            } else if (Constant.APP_TYPE_REWARD == "REWARD") {
                // With INTERVAL_REWARD 3, the first three presses show the sheet while the counter
                // climbs 0 to 3; the fourth calls watchVideo and resets to 0 without showing it.
                // If unlockreward is already true, the sheet opens instead, the counter keeps
                // climbing and the flag is cleared, so each unlock covers one opening.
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

    private fun closeBottomDialog() {
        bottomSheetDialog.dismiss()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> onBackPressed()
            R.id.bottomSheet -> {
                showBottomDialog()
                // Returning early keeps the dismiss below from closing the sheet right after it
                // opens.
                return
            }
            R.id.btnDownload -> {
                Helper.DownloadManagers(
                    activity,
                    intents.urlDirect,
                    intents.title,
                    ItemType.SKIN,
                    SkinType.DOWNLOAD
                )
            }
            R.id.btnInstall -> {
                Helper.DownloadManagers(
                    activity,
                    intents.urlDirect,
                    intents.title,
                    ItemType.SKIN,
                    SkinType.INSTALL
                )
            }
        }
        // Runs after back or either sheet button, so starting a download or install also closes
        // the sheet.
        closeBottomDialog()
    }
}
