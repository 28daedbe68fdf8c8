/*
 * Hosts the main two-page screen: a ViewPager with skin and map pages, two tab buttons, a floating
 * menu and an ad banner. Page changes flow from the pager listener into the state LiveData, whose
 * observer restyles the tab buttons and closes the menu. The menu button toggles between
 * showFabMenu and closeFabMenu, which share the menushow flag and animate three menu rows in turn.
 * A billing listener saves the premium flag after a purchase and then relaunches SplashActivity.
 * Premium users start with the premium and coins rows hidden.
 */
package com.minotix.mcpe.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.aemerse.iap.DataWrappers
import com.minotix.mcpe.R
import com.minotix.mcpe.adapter.MainPagerAdapter
import com.minotix.mcpe.utils.Helper
import com.minotix.mcpe.utils.NZAdsHelper
import com.minotix.mcpe.utils.NZHelper
import com.minotix.mcpe.utils.iap.IAPBilling
import com.minotix.mcpe.utils.iap.IAPBillingCallback
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.system.exitProcess

class MainActivity : AppCompatActivity() {

    /**
     * Holds the same instance as this and is set in onCreate. Listener objects use it to refer to
     * the activity.
     */
    private lateinit var activity: MainActivity
    private lateinit var loadings: ProgressBar
    /**
     * Holds the selected page index. It is written only by onPageSelected and read by the observer
     * in onCreate.
     */
    private val state = MutableLiveData<Int>()

    private lateinit var premiumFab: FloatingActionButton
    private lateinit var moreappFab: FloatingActionButton
    private lateinit var coinsFab: FloatingActionButton
    private lateinit var layPremium: LinearLayout
    private lateinit var layMoreapp: LinearLayout
    private lateinit var layCoins: LinearLayout
    private lateinit var menuFab: FloatingActionButton
    /**
     * True while the menu rows are open. Only showFabMenu and closeFabMenu flip it, and the menu
     * button reads it to pick which of the two to call.
     */
    private var menushow = false

    /**
     * These are reassigned on every open or close, each one targeting the visibility property of
     * one row.
     */
    private lateinit var moreappAnim: ObjectAnimator
    private lateinit var premiumAnim: ObjectAnimator
    private lateinit var coinsAnim: ObjectAnimator
    private lateinit var backdrop: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        Helper.statusBar(this, false)
        Helper.permissionRequest(this)
        activity = this

        val viewPager: ViewPager = findViewById(R.id.viewPager)
        loadings = findViewById(R.id.loadings)

        val mainPagerAdapter = MainPagerAdapter(supportFragmentManager)
        viewPager.adapter = mainPagerAdapter

        val buttonSkin = findViewById<Button>(R.id.buttonSkin)
        val buttonMap = findViewById<Button>(R.id.buttonMap)
        val layout = findViewById<LinearLayout>(R.id.tabs)
        // Tabs are shown only when both skin and map tabs are enabled
        layout.visibility = if ("1" != "0" && "1" != "0") View.VISIBLE else View.GONE

        backdrop = findViewById(R.id.backdrop)
        layPremium = findViewById(R.id.layPremium)
        layMoreapp = findViewById(R.id.layMore)
        layCoins = findViewById(R.id.layCoins)
        premiumFab = findViewById(R.id.premium)
        moreappFab = findViewById(R.id.moreapp)
        coinsFab = findViewById(R.id.coins)

        // These ad calls come before the premium check below, which only hides the premium and
        // coins rows.
        NZAdsHelper.adsGdpr(activity)
        NZAdsHelper.loadReward(activity)
        NZAdsHelper.loadInterstitial(activity)
        NZAdsHelper.banner(activity, findViewById<RelativeLayout>(R.id.layBanner))
        // Hides the rows that offer the premium purchase and coins when the premium flag is
        // already saved.
        if (NZHelper.isPremium(activity)) {
            layPremium.visibility = View.GONE
            layCoins.visibility = View.GONE
        }

        // After a purchase the flag is saved first. SplashActivity is then started, this activity
        // is finished and the process exits with status 0, so the next start reads the saved flag.
        IAPBilling.addListener(object : IAPBillingCallback {
            override fun onPurchased(purchaseInfo: DataWrappers.PurchaseInfo?) {
                Toast.makeText(
                    activity,
                    getString(R.string.thanks_purchasing),
                    Toast.LENGTH_SHORT
                ).show()
                NZHelper.savePremium(activity, true)
                val intent = Intent(activity, SplashActivity::class.java)
                startActivity(intent)
                finish()
                exitProcess(0)
            }

            override fun onRestored(purchaseInfo: DataWrappers.PurchaseInfo?) {}
        })

        // Each menu action closes the menu first, so the backdrop and rows are hidden before the
        // next screen or the purchase flow opens.
        moreappFab.setOnClickListener {
            closeFabMenu()
            startActivity(Intent(this, MoreAppActivity::class.java))
        }
        premiumFab.setOnClickListener {
            closeFabMenu()
            IAPBilling.purchase(this)
        }
        coinsFab.setOnClickListener {
            closeFabMenu()
            startActivity(Intent(this, RewardActivity::class.java))
        }
        menuFab = findViewById(R.id.menu)
        menuFab.setOnClickListener {
            if (menushow) closeFabMenu() else showFabMenu()
        }

        // The tab buttons only move the pager. The highlight changes later, through onPageSelected
        // and the state observer.
        buttonSkin.setOnClickListener { viewPager.currentItem = 0 }
        buttonMap.setOnClickListener { viewPager.currentItem = 1 }
        // Page 0 is shown at start, but onPageSelected does not fire for the initial page, so the
        // Skin button is styled as active here.
        buttonSkin.setBackgroundColor(Color.WHITE)
        buttonSkin.setTextColor(Color.parseColor("#008883"))
        // Any page change closes the menu. The selected button gets a white background with
        // #008883 text, and the other gets the btn drawable with white text. Positions other than
        // 0 and 1 change nothing.
        state.observe(this, {
            closeFabMenu()
            when (it) {
                0 -> {
                    buttonSkin.setBackgroundColor(Color.WHITE)
                    buttonSkin.setTextColor(Color.parseColor("#008883"))
                    buttonMap.setBackgroundDrawable(resources.getDrawable(R.drawable.btn))
                    buttonMap.setTextColor(Color.WHITE)
                }
                1 -> {
                    buttonMap.setBackgroundColor(Color.WHITE)
                    buttonMap.setTextColor(Color.parseColor("#008883"))
                    buttonSkin.setBackgroundDrawable(resources.getDrawable(R.drawable.btn))
                    buttonSkin.setTextColor(Color.WHITE)
                }
            }
        })

        // setOnPageChangeListener replaces any earlier listener. Only onPageSelected is used, and
        // it forwards the position into state.
        viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                state.value = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Uses GONE rather than INVISIBLE, so the bar takes no layout space while hidden.
     */
    fun setLoading(loading: Boolean) {
        loadings.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 123 is checked, and only its first result. An empty array, which
        // Android passes when the request is cancelled, counts as denied and shows the error
        // toast.
        if (requestCode == 123) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, getString(R.string.error_granted), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Each animator moves a row's integer visibility from its current value to VISIBLE over 500
     * ms. Played in sequence (coins, premium, more apps), the rows open one after another over
     * about 1500 ms. The backdrop appears at once and the menu icon becomes a close icon.
     */
    private fun showFabMenu() {
        backdrop.visibility = View.VISIBLE
        moreappAnim = ObjectAnimator.ofInt(layMoreapp, "visibility", View.VISIBLE).setDuration(500)
        premiumAnim = ObjectAnimator.ofInt(layPremium, "visibility", View.VISIBLE).setDuration(500)
        coinsAnim = ObjectAnimator.ofInt(layCoins, "visibility", View.VISIBLE).setDuration(500)
        menushow = true
        AnimatorSet().apply {
            playSequentially(coinsAnim, premiumAnim, moreappAnim)
            start()
        }
        menuFab.setImageResource(R.drawable.ic_baseline_close_24)
    }

    /**
     * Mirrors showFabMenu: the rows go to GONE in reverse order, more apps first, and the backdrop
     * hides immediately. Page changes and menu actions call it even when the menu is already
     * closed; that just replays the animators toward GONE and resets the icon.
     */
    private fun closeFabMenu() {
        backdrop.visibility = View.GONE
        moreappAnim = ObjectAnimator.ofInt(layMoreapp, "visibility", View.GONE).setDuration(500)
        premiumAnim = ObjectAnimator.ofInt(layPremium, "visibility", View.GONE).setDuration(500)
        coinsAnim = ObjectAnimator.ofInt(layCoins, "visibility", View.GONE).setDuration(500)
        menushow = false
        AnimatorSet().apply {
            playSequentially(moreappAnim, premiumAnim, coinsAnim)
            start()
        }
        menuFab.setImageResource(R.drawable.ic_baseline_menu_24)
    }
}
