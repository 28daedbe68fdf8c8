/*
 * Gates app start behind a protection callback, then routes the user away from the splash screen.
 * Helper.protectApp reports back through PiracyCallback: onAllow launches jumpToStart in
 * lifecycleScope, while onDoNotAllow shows a dialog that either closes the activity or opens the
 * store listing. jumpToStart checks the application id and connectivity. It then either sends the
 * user to Constant.LINK_REDIRECT or sets up notifications, premium state, ads, billing and coins
 * before opening HomeActivity. Every path that starts another activity also calls finish(), so the
 * splash screen does not stay in the back stack.
 */
package com.minotix.mcpe.ui

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import com.aliendroid.alienads.AlienNotif
import com.minotix.mcpe.Constant
import com.minotix.mcpe.R
import com.minotix.mcpe.data.network.ApiConfig
import com.minotix.mcpe.data.network.DataRepository
import com.minotix.mcpe.utils.Helper
import com.minotix.mcpe.utils.NZAdsHelper
import com.minotix.mcpe.utils.NZHelper
import com.minotix.mcpe.utils.PiracyCallback
import com.minotix.mcpe.utils.iap.IAPBilling
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {
    private lateinit var activity: SplashActivity
    private lateinit var dataRepository: DataRepository
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        activity = this
        dataRepository = DataRepository(ApiConfig)
        // Applies light mode app-wide before any later screen is created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        Helper.protectApp(this,object : PiracyCallback{
            override fun onAllow() {
                lifecycleScope.launch {
                    jumpToStart()
                }
            }
            override fun onDoNotAllow(error: PiracyCheckerError) {
                // Posting to the UI thread lets the dialog be shown even if the checker reports
                // from another thread.
                activity.runOnUiThread{
                    AlertDialog.Builder(activity)
                        .setTitle(getString(R.string.warning))
                        .setMessage(error.toString())
                        .setNegativeButton(getString(R.string.close_dialog)) { _, _ -> finish() }
                        .setPositiveButton(getString(R.string.playstore)) { _, _ ->
                            val url = Uri.parse("market://details?id=$packageName")
                            startActivity(Intent(Intent.ACTION_VIEW, url))
                            finish()
                        }
                        .show()
                }
            }
        })
        Helper.hehe()
    }

    private suspend fun jumpToStart() {
        // Only the expected application id may run this build
        if (Constant.APP_ID != "com.minotix.poppymod.mcpe.addonwuggy") {
            wrongPN()
            return
        }
        // The redirect and home paths run only with an active connection; otherwise a retry dialog
        // is shown.
        if (checkConnectivity()) {
            // When STATUS_APP is "1", the app only forwards to LINK_REDIRECT, and none of the ad,
            // billing or notification setup runs.
            if (Constant.STATUS_APP == "1") {
                val url = Uri.parse(Constant.LINK_REDIRECT)
                startActivity(Intent(Intent.ACTION_VIEW, url))
                finish()
            } else {
                AlienNotif.LoadOneSignal(Constant.ONESIGNAL_API_KEY)

                // Premium is reset to false on this path each launch, before ads and billing are
                // initialized.
                NZHelper.savePremium(context = this,false)

                NZAdsHelper.initialize(activity)
                IAPBilling.initialize(applicationContext)

                NZHelper.restoreCoins(activity)
                if (Constant.ON_OFF_ADS == "1") {
                    // join suspends jumpToStart until getJsonAds and a further 3000 ms delay both
                    // finish, so openAds runs after the ad config fetch; when ON_OFF_ADS is not
                    // "1", openAds is called at once.
                    lifecycleScope.launch {
                        dataRepository.getJsonAds()
                        delay(3000)
                    }.join()
                }
                NZAdsHelper.openAds()

                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            }
        } else {
            noInternet()
        }
    }

    private fun checkConnectivity(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // All three checks must hold; with no active network, activeNetworkInfo is null and the
        // result is false.
        return networkInfo != null && networkInfo.isConnected && networkInfo.isAvailable
    }

    @Suppress("DEPRECATION")
    private fun noInternet() {
        AlertDialog.Builder(activity).run {
            setCancelable(true)
            setIcon(R.drawable.ic_baseline_network_check_24)
            setTitle(getString(R.string.bad_connection))
            setMessage(getString(R.string.no_internet))
            setInverseBackgroundForced(true)
            setPositiveButton(getString(R.string.close_dialog)) { _, _ -> finish() }
            // Reload starts a fresh SplashActivity and finishes this one, so the protection check
            // and the whole start sequence run again.
            setNegativeButton(getString(R.string.reload)) { _, _ ->
                startActivity(Intent(baseContext, SplashActivity::class.java))
                finish()
            }
            create().show()
        }
    }

    @Suppress("DEPRECATION")
    private fun wrongPN(){
        AlertDialog.Builder(activity).run {
            setCancelable(true)
            setIcon(R.drawable.ic_baseline_warning_24)
            setTitle(getString(R.string.wrong_pn))
            setMessage(getString(R.string.wrong_pn_description))
            setInverseBackgroundForced(true)
            // Only a close button is offered; because the dialog is cancelable, dismissing it
            // leaves the splash screen open without going further.
            setPositiveButton(getString(R.string.close_dialog)) { _, _ -> finish() }
            create().show()
        }
    }
}
