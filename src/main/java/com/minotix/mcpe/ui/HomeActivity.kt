/*
 * Shows the home screen with three buttons and registers a billing listener. Start calls
 * NZAdsHelper.openAds and then opens MainActivity. Rate Us opens the store page through a market:
 * URI. Share sends a plain-text store link. When a restored purchase has the sku remove_ads_id,
 * both ad selection constants are cleared and the premium flag is saved.
 */
package com.minotix.mcpe.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.aemerse.iap.DataWrappers
import com.minotix.mcpe.Constant
import com.minotix.mcpe.R
import com.minotix.mcpe.utils.NZAdsHelper
import com.minotix.mcpe.utils.NZHelper
import com.minotix.mcpe.utils.iap.IAPBilling
import com.minotix.mcpe.utils.iap.IAPBillingCallback

class HomeActivity : AppCompatActivity() {
    private lateinit var btnStart: Button
    private lateinit var btnRateUs: Button
    private lateinit var btnShareApp: Button
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        btnStart = findViewById(R.id.btnStart)
        btnRateUs = findViewById(R.id.btnRateUs)
        btnShareApp = findViewById(R.id.btnShareApp)
        // The ad call runs first in the click, then MainActivity is started on top of this screen.
        // HomeActivity is not finished, so Back returns here.
        btnStart.setOnClickListener {
            NZAdsHelper.openAds()
            startActivity(Intent(this@HomeActivity, MainActivity::class.java))
        }
        btnRateUs.setOnClickListener {
            // A market: URI resolves only if a store app is installed. Without one, startActivity
            // throws ActivityNotFoundException, which the catch below absorbs.
            val uri = Uri.parse("market://details?id=com.minotix.poppymod.mcpe.addonwuggy")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            try {
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                // No app store on this device: nothing to open.
            }
        }
        btnShareApp.setOnClickListener {
            shareApp()
        }

        // Only onRestored acts here; onPurchased is left empty in this activity.
        IAPBilling.addListener(object : IAPBillingCallback {
            override fun onPurchased(purchaseInfo: DataWrappers.PurchaseInfo?) {}
            override fun onRestored(purchaseInfo: DataWrappers.PurchaseInfo?) {
                // A null info or any other sku leaves the stored state unchanged.
                if (purchaseInfo != null && purchaseInfo.sku == "remove_ads_id") {
                    Constant.SELECT_ADS = ""
                    Constant.SELECT_BACKUP_ADS = ""
                    NZHelper.savePremium(this@HomeActivity, true)
                }
            }
        })
    }

    /**
     * Builds an ACTION_SEND intent whose text is a short message followed by the store link. It is
     * typed text/plain so share targets that accept text can receive it.
     */
    fun shareApp() {
        val sendIntent= Intent()
        sendIntent.action=Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT,"get cool app "+"https://play.google.com/store/apps/details?id=com.minotix.poppymod.mcpe.addonwuggy")
        sendIntent.type="text/plain"
        startActivity(sendIntent)
    }
}
