/*
 * Routes the app's ad requests to AlienAds library calls picked by the network name in
 * Constant.SELECT_ADS, covering SDK setup, GDPR consent, open ads, banners, native ads,
 * interstitials and rewarded ads. Each method reads SELECT_ADS when called and, through a when
 * with no else branch, forwards the matching Constant unit IDs, backup network and backup unit IDs
 * to the library. A name that a method does not list makes that call do nothing. The object keeps
 * no state of its own, so every setting lives in Constant and is shared by all callers. Loading
 * and showing are separate calls, and neither show method triggers a load itself; rewardListener
 * installs the callbacks that report reward results through RewardListener.
 */
package com.minotix.mcpe.utils

import android.app.Activity
import android.util.Log
import android.widget.RelativeLayout
import com.aliendroid.alienads.AlienGDPR
import com.aliendroid.alienads.AlienOpenAds
import com.aliendroid.alienads.AliendroidBanner
import com.aliendroid.alienads.AliendroidInitialize
import com.aliendroid.alienads.AliendroidIntertitial
import com.aliendroid.alienads.AliendroidNative
import com.aliendroid.alienads.AliendroidReward
import com.aliendroid.alienads.interfaces.rewards.load.OnLoadRewardsApplovinDiscovery
import com.aliendroid.alienads.interfaces.rewards.load.OnLoadRewardsApplovinMax
import com.aliendroid.alienads.interfaces.rewards.show.OnShowRewardsAdmob
import com.minotix.mcpe.Constant

/**
 * None of these methods checks whether initialize has run or remembers which network it set up. If
 * SELECT_ADS changes between calls, later loads and shows go to the SDK of a network that
 * initialize did not set up.
 */
object NZAdsHelper {

    /**
     * Sets up the SDK of the network named by SELECT_ADS together with its backup network.
     * ALIEN-M, STARTAPP, MOPUB, IRON and UNITY receive both INITIALIZE_SDK and
     * INITIALIZE_SDK_BACKUP_ADS. The other networks receive only INITIALIZE_SDK_BACKUP_ADS.
     */
    fun initialize(context: Activity) {

        // The -NB names share the plain APPLOVIN-M and APPLOVIN-D branches here and in the
        // interstitial and reward methods. Banner lists only the plain names, so an -NB value gets
        // no banner. Example: SELECT_ADS = "APPLOVIN-M-NB" initializes ApplovinMax, but
        // banner(...) with the same value matches no branch and does nothing.
        when (Constant.SELECT_ADS) {
            "ALIEN-M" -> AliendroidInitialize.SelectAdsAlienMediation(
                    context,
                    Constant.SELECT_BACKUP_ADS,
                    Constant.INITIALIZE_SDK,
                    Constant.INITIALIZE_SDK_BACKUP_ADS)

            "ALIEN-V" -> AliendroidInitialize.SelectAdsAlienView(
                    context,
                    Constant.SELECT_BACKUP_ADS,
                    Constant.INITIALIZE_SDK_BACKUP_ADS)

            "ADMOB" -> AliendroidInitialize.SelectAdsAdmob(
                    context,
                    Constant.SELECT_BACKUP_ADS,
                    Constant.INITIALIZE_SDK_BACKUP_ADS)

            "STARTAPP" -> AliendroidInitialize.SelectAdsStartApp(
                    context,
                    Constant.SELECT_BACKUP_ADS,
                    Constant.INITIALIZE_SDK,
                    Constant.INITIALIZE_SDK_BACKUP_ADS
            )

            "MOPUB" -> AliendroidInitialize.SelectAdsMopub(
                    context,
                    Constant.SELECT_BACKUP_ADS,
                    Constant.INITIALIZE_SDK,
                    Constant.INITIALIZE_SDK_BACKUP_ADS)

            "IRON" -> AliendroidInitialize.SelectAdsIron(
                    context,
                    Constant.SELECT_BACKUP_ADS,
                    Constant.INITIALIZE_SDK,
                    Constant.INITIALIZE_SDK_BACKUP_ADS)

            "UNITY" -> AliendroidInitialize.SelectAdsUnity(
                    context,
                    Constant.SELECT_BACKUP_ADS,
                    Constant.INITIALIZE_SDK,
                    Constant.INITIALIZE_SDK_BACKUP_ADS)

            "APPLOVIN-M", "APPLOVIN-M-NB" -> AliendroidInitialize.SelectAdsApplovinMax(
                    context,
                    Constant.SELECT_BACKUP_ADS,
                    Constant.INITIALIZE_SDK_BACKUP_ADS)

            "APPLOVIN-D", "APPLOVIN-D-NB" -> AliendroidInitialize.SelectAdsApplovinDis(
                    context,
                    Constant.SELECT_BACKUP_ADS,
                    Constant.INITIALIZE_SDK_BACKUP_ADS)

            "GOOGLE-ADS" -> AliendroidInitialize.SelectAdsGoogleAds(
                    context,
                    Constant.SELECT_BACKUP_ADS,
                    Constant.INITIALIZE_SDK_BACKUP_ADS)

            "FACEBOOK" -> AliendroidInitialize.SelectAdsFAN(
                    context,
                    Constant.SELECT_BACKUP_ADS,
                    Constant.INITIALIZE_SDK_BACKUP_ADS)
        }
    }


    //GDPR

    fun adsGdpr(context: Activity) {
        // No when here: the raw SELECT_ADS string goes straight to AlienGDPR.loadGdpr along with
        // CHILD_DIRECT_GDPR. This is the only consent call in this object, and it runs for every
        // network value, including names that the other methods do not handle.
        AlienGDPR.loadGdpr(
                context,
                Constant.SELECT_ADS,
                Constant.CHILD_DIRECT_GDPR
        )
    }

    //OPEN ADS

    fun openAds() {
        // Not keyed by network, and it takes no Activity. An empty SELECT_ADS swaps the unit ID
        // for an empty string. Any other value passes ADMOB_OPENADS, even a value that no other
        // method handles. The second argument is true only when SWITCH_OPEN_ADS is exactly "1", so
        // "0", "true" or " 1" all pass false.
        AlienOpenAds.LoadOpenAds(
                if (Constant.SELECT_ADS != "") Constant.ADMOB_OPENADS else "",
                (Constant.SWITCH_OPEN_ADS == "1")
        )
    }

    //BANNERS

    fun banner(
            context: Activity,
            view: RelativeLayout?
    ) {

        // view is nullable and is passed through unchecked, so a null container is handled by
        // AliendroidBanner. GOOGLE-ADS and the -NB names have no banner branch, so those settings
        // show no banner from here.
        when (Constant.SELECT_ADS) {

            "ALIEN-M" -> AliendroidBanner.SmallBannerAlienMediation(
                    context,
                    view,
                    Constant.SELECT_BACKUP_ADS,
                    Constant.MAIN_ADS_BANNER,
                    Constant.BACKUP_ADS_BANNER
            )

            "ALIEN-V" -> AliendroidBanner.SmallBannerAlienView(
                    context,
                    view,
                    Constant.SELECT_BACKUP_ADS,
                    Constant.MAIN_ADS_BANNER,
                    Constant.BACKUP_ADS_BANNER
            )

            "ADMOB" -> AliendroidBanner.SmallBannerAdmob(
                    context,
                    view,
                    Constant.SELECT_BACKUP_ADS,
                    Constant.MAIN_ADS_BANNER,
                    Constant.BACKUP_ADS_BANNER,
                    Constant.HIGH_PAYING_KEYWORD1,
                    Constant.HIGH_PAYING_KEYWORD2,
                    Constant.HIGH_PAYING_KEYWORD3,
                    Constant.HIGH_PAYING_KEYWORD4,
                    Constant.HIGH_PAYING_KEYWORD5
            )

            "STARTAPP" -> AliendroidBanner.SmallBannerStartApp(
                    context,
                    view,
                    Constant.SELECT_BACKUP_ADS,
                    Constant.MAIN_ADS_BANNER,
                    Constant.BACKUP_ADS_BANNER
            )

            "MOPUB" -> AliendroidBanner.SmallBannerMopub(
                    context,
                    view,
                    Constant.SELECT_BACKUP_ADS,
                    Constant.MAIN_ADS_BANNER,
                    Constant.BACKUP_ADS_BANNER
            )

            "IRON" -> {

                // Logs INITIALIZE_SDK at error level under the IRON tag each time an Iron banner
                // is requested. The logged value is not among the arguments passed to the banner
                // call below.
                Log.e("IRON", "banner: " + Constant.INITIALIZE_SDK)
                AliendroidBanner.SmallBannerIron(
                        context,
                        view,
                        Constant.SELECT_BACKUP_ADS,
                        Constant.MAIN_ADS_BANNER,
                        Constant.BACKUP_ADS_BANNER
                )
            }

            "UNITY" -> AliendroidBanner.SmallBannerUnity(
                    context,
                    view,
                    Constant.SELECT_BACKUP_ADS,
                    Constant.MAIN_ADS_BANNER,
                    Constant.BACKUP_ADS_BANNER
            )

            "APPLOVIN-M" -> AliendroidBanner.SmallBannerApplovinMax(
                    context,
                    view,
                    Constant.SELECT_BACKUP_ADS,
                    Constant.MAIN_ADS_BANNER,
                    Constant.BACKUP_ADS_BANNER
            )

            "APPLOVIN-D" -> AliendroidBanner.SmallBannerApplovinDis(
                    context,
                    view,
                    Constant.SELECT_BACKUP_ADS,
                    Constant.MAIN_ADS_BANNER,
                    Constant.BACKUP_ADS_BANNER
            )

            "FACEBOOK" -> AliendroidBanner.SmallBannerFAN(
                    context,
                    view,
                    Constant.SELECT_BACKUP_ADS,
                    Constant.MAIN_ADS_BANNER,
                    Constant.BACKUP_ADS_BANNER
            )
        }
    }

    //NATIVES

    fun natives(
            context: Activity,
            view: RelativeLayout?
    ) {

        // Native ads cover only five names: FAN, FACEBOOK, ADMOB, APPLOVIN-M and STARTAPP. FAN and
        // FACEBOOK map to the same FAN calls, and FAN appears in no other method. A NATIVE_SIZE of
        // exactly "1" picks the small layout, and any other value picks the medium one. Example:
        // "2" with ADMOB calls MediumNativeAdmob.
        when (Constant.SELECT_ADS) {

            "FAN",
            "FACEBOOK" -> if (Constant.NATIVE_SIZE == "1") AliendroidNative.SmallNativeFan(
                    context,
                    view,
                    Constant.SELECT_BACKUP_ADS,
                    Constant.MAIN_ADS_NATIVES,
                    Constant.BACKUP_ADS_NATIVES
            ) else AliendroidNative.MediumNativeFan(
                    context,
                    view,
                    Constant.SELECT_BACKUP_ADS,
                    Constant.MAIN_ADS_NATIVES,
                    Constant.BACKUP_ADS_NATIVES
            )


            "ADMOB" -> if (Constant.NATIVE_SIZE == "1") AliendroidNative.SmallNativeAdmob(
                    context,
                    view,
                    Constant.SELECT_BACKUP_ADS,
                    Constant.MAIN_ADS_NATIVES,
                    Constant.BACKUP_ADS_NATIVES,
                    Constant.HIGH_PAYING_KEYWORD1,
                    Constant.HIGH_PAYING_KEYWORD2,
                    Constant.HIGH_PAYING_KEYWORD3,
                    Constant.HIGH_PAYING_KEYWORD4,
                    Constant.HIGH_PAYING_KEYWORD5
            ) else AliendroidNative.MediumNativeAdmob(
                    context,
                    view,
                    Constant.SELECT_BACKUP_ADS,
                    Constant.MAIN_ADS_NATIVES,
                    Constant.BACKUP_ADS_NATIVES,
                    Constant.HIGH_PAYING_KEYWORD1,
                    Constant.HIGH_PAYING_KEYWORD2,
                    Constant.HIGH_PAYING_KEYWORD3,
                    Constant.HIGH_PAYING_KEYWORD4,
                    Constant.HIGH_PAYING_KEYWORD5
            )

            "APPLOVIN-M" -> if (Constant.NATIVE_SIZE == "1") AliendroidNative.SmallNativeMax(
                    context,
                    view,
                    Constant.SELECT_BACKUP_ADS,
                    Constant.MAIN_ADS_NATIVES,
                    Constant.BACKUP_ADS_NATIVES
            ) else AliendroidNative.MediumNativeMax(
                    context,
                    view,
                    Constant.SELECT_BACKUP_ADS,
                    Constant.MAIN_ADS_NATIVES,
                    Constant.BACKUP_ADS_NATIVES
            )

            "STARTAPP" -> if (Constant.NATIVE_SIZE == "1") AliendroidNative.SmallNativeStartApp(
                    context,
                    view,
                    Constant.SELECT_BACKUP_ADS,
                    Constant.MAIN_ADS_NATIVES,
                    Constant.BACKUP_ADS_NATIVES
            ) else AliendroidNative.MediumNativeStartApp(
                    context,
                    view,
                    Constant.SELECT_BACKUP_ADS,
                    Constant.MAIN_ADS_NATIVES,
                    Constant.BACKUP_ADS_NATIVES
            )
        }
    }

    //INTERSTITIALS

    fun loadInterstitial(context: Activity) {

        // Starts loading an interstitial for the selected network and its backup, and shows
        // nothing. The branches list the same names as initialize. showInterstitial uses the same
        // MAIN_ADS_INTERTITIAL and BACKUP_ADS_INTERTITIAL units, so if SELECT_ADS changes between
        // the two calls, the show goes to a different network than the load.
        when (Constant.SELECT_ADS) {

            "ALIEN-M" -> {

                AliendroidIntertitial.LoadIntertitialAlienMediation(
                        context,
                        Constant.SELECT_BACKUP_ADS,
                        Constant.MAIN_ADS_INTERTITIAL,
                        Constant.BACKUP_ADS_INTERTITIAL
                )
            }

            "ALIEN-V" -> {

                AliendroidIntertitial.LoadIntertitialAlienView(
                        context,
                        Constant.SELECT_BACKUP_ADS,
                        Constant.MAIN_ADS_INTERTITIAL,
                        Constant.BACKUP_ADS_INTERTITIAL
                )
            }

            "ADMOB" -> {

                // As in the ADMOB banner and native calls, this branch alone among the
                // interstitial loads adds the five HIGH_PAYING_KEYWORD constants after the unit
                // IDs.
                AliendroidIntertitial.LoadIntertitialAdmob(
                        context,
                        Constant.SELECT_BACKUP_ADS,
                        Constant.MAIN_ADS_INTERTITIAL,
                        Constant.BACKUP_ADS_INTERTITIAL,
                        Constant.HIGH_PAYING_KEYWORD1,
                        Constant.HIGH_PAYING_KEYWORD2,
                        Constant.HIGH_PAYING_KEYWORD3,
                        Constant.HIGH_PAYING_KEYWORD4,
                        Constant.HIGH_PAYING_KEYWORD5
                )
            }

            "STARTAPP" -> {

                AliendroidIntertitial.LoadIntertitialStartApp(
                        context,
                        Constant.SELECT_BACKUP_ADS,
                        Constant.MAIN_ADS_INTERTITIAL,
                        Constant.BACKUP_ADS_INTERTITIAL
                )
            }

            "MOPUB" -> {

                AliendroidIntertitial.LoadIntertitialMopub(
                        context,
                        Constant.SELECT_BACKUP_ADS,
                        Constant.MAIN_ADS_INTERTITIAL,
                        Constant.BACKUP_ADS_INTERTITIAL
                )
            }

            "IRON" -> {

                AliendroidIntertitial.LoadIntertitialIron(
                        context,
                        Constant.SELECT_BACKUP_ADS,
                        Constant.MAIN_ADS_INTERTITIAL,
                        Constant.BACKUP_ADS_INTERTITIAL
                )
            }

            "UNITY" -> {

                AliendroidIntertitial.LoadIntertitialUnity(
                        context,
                        Constant.SELECT_BACKUP_ADS,
                        Constant.MAIN_ADS_INTERTITIAL,
                        Constant.BACKUP_ADS_INTERTITIAL
                )
            }

            "APPLOVIN-M", "APPLOVIN-M-NB" -> {

                // APPLOVIN-M-NB loads through the same ApplovinMax call as APPLOVIN-M, so both
                // names share one interstitial unit pair.
                AliendroidIntertitial.LoadIntertitialApplovinMax(
                        context,
                        Constant.SELECT_BACKUP_ADS,
                        Constant.MAIN_ADS_INTERTITIAL,
                        Constant.BACKUP_ADS_INTERTITIAL
                )
            }

            "APPLOVIN-D", "APPLOVIN-D-NB" -> {

                AliendroidIntertitial.LoadIntertitialApplovinDis(
                        context,
                        Constant.SELECT_BACKUP_ADS,
                        Constant.MAIN_ADS_INTERTITIAL,
                        Constant.BACKUP_ADS_INTERTITIAL
                )
            }

            "GOOGLE-ADS" -> {

                AliendroidIntertitial.LoadIntertitialGoogleAds(
                        context,
                        Constant.SELECT_BACKUP_ADS,
                        Constant.MAIN_ADS_INTERTITIAL,
                        Constant.BACKUP_ADS_INTERTITIAL
                )
            }

            "FACEBOOK" -> {

                AliendroidIntertitial.LoadIntertitialFAN(
                        context,
                        Constant.SELECT_BACKUP_ADS,
                        Constant.MAIN_ADS_INTERTITIAL,
                        Constant.BACKUP_ADS_INTERTITIAL
                )
            }
        }
    }

    /**
     * showNow = true asks for this ad with no waiting interval. false uses whatever INTERVAL
     * currently holds.
     */
    fun showInterstitial(
            context: Activity,
            showNow: Boolean
    ) {

        // Only this call skips the wait; the shared Constant.INTERVAL keeps the configured pacing.
        val interval = if (showNow) 0 else Constant.INTERVAL

        // The branches list the same names as loadInterstitial. Each one passes the interval
        // computed above right after the unit IDs. Example: showInterstitial(activity, true) with
        // SELECT_ADS = "UNITY" calls ShowIntertitialUnity with interval 0, whatever INTERVAL
        // holds.
        when (Constant.SELECT_ADS) {

            "ALIEN-M" -> {

                AliendroidIntertitial.ShowIntertitialAlienMediation(
                        context,
                        Constant.SELECT_BACKUP_ADS,
                        Constant.MAIN_ADS_INTERTITIAL,
                        Constant.BACKUP_ADS_INTERTITIAL,
                        interval
                )
            }

            "ALIEN-V" -> {

                AliendroidIntertitial.ShowIntertitialAlienView(
                        context,
                        Constant.SELECT_BACKUP_ADS,
                        Constant.MAIN_ADS_INTERTITIAL,
                        Constant.BACKUP_ADS_INTERTITIAL,
                        interval
                )
            }

            "ADMOB" -> {

                // The arguments are positional: interval comes after the two unit IDs and before
                // the five keywords, so reordering the Constant values here changes what the
                // library receives.
                AliendroidIntertitial.ShowIntertitialAdmob(
                        context,
                        Constant.SELECT_BACKUP_ADS,
                        Constant.MAIN_ADS_INTERTITIAL,
                        Constant.BACKUP_ADS_INTERTITIAL,
                        interval,
                        Constant.HIGH_PAYING_KEYWORD1,
                        Constant.HIGH_PAYING_KEYWORD2,
                        Constant.HIGH_PAYING_KEYWORD3,
                        Constant.HIGH_PAYING_KEYWORD4,
                        Constant.HIGH_PAYING_KEYWORD5
                )
            }

            "STARTAPP" -> {

                AliendroidIntertitial.ShowIntertitialSartApp(
                        context,
                        Constant.SELECT_BACKUP_ADS,
                        Constant.MAIN_ADS_INTERTITIAL,
                        Constant.BACKUP_ADS_INTERTITIAL,
                        interval
                )
            }

            "MOPUB" -> {

                AliendroidIntertitial.ShowIntertitialMopub(
                        context,
                        Constant.SELECT_BACKUP_ADS,
                        Constant.MAIN_ADS_INTERTITIAL,
                        Constant.BACKUP_ADS_INTERTITIAL,
                        interval
                )
            }

            "IRON" -> {

                AliendroidIntertitial.ShowIntertitialIron(
                        context,
                        Constant.SELECT_BACKUP_ADS,
                        Constant.MAIN_ADS_INTERTITIAL,
                        Constant.BACKUP_ADS_INTERTITIAL,
                        interval
                )
            }

            "UNITY" -> {

                AliendroidIntertitial.ShowIntertitialUnity(
                        context,
                        Constant.SELECT_BACKUP_ADS,
                        Constant.MAIN_ADS_INTERTITIAL,
                        Constant.BACKUP_ADS_INTERTITIAL,
                        interval
                )
            }

            "APPLOVIN-M", "APPLOVIN-M-NB" -> {

                AliendroidIntertitial.ShowIntertitialApplovinMax(
                        context,
                        Constant.SELECT_BACKUP_ADS,
                        Constant.MAIN_ADS_INTERTITIAL,
                        Constant.BACKUP_ADS_INTERTITIAL,
                        interval
                )
            }

            "APPLOVIN-D", "APPLOVIN-D-NB" -> {

                AliendroidIntertitial.ShowIntertitialApplovinDis(
                        context,
                        Constant.SELECT_BACKUP_ADS,
                        Constant.MAIN_ADS_INTERTITIAL,
                        Constant.BACKUP_ADS_INTERTITIAL,
                        interval
                )
            }

            "GOOGLE-ADS" -> {

                AliendroidIntertitial.ShowIntertitialGoogleAds(
                        context,
                        Constant.SELECT_BACKUP_ADS,
                        Constant.MAIN_ADS_INTERTITIAL,
                        Constant.BACKUP_ADS_INTERTITIAL,
                        interval
                )
            }

            "FACEBOOK" -> {

                AliendroidIntertitial.ShowIntertitialFAN(
                        context,
                        Constant.SELECT_BACKUP_ADS,
                        Constant.MAIN_ADS_INTERTITIAL,
                        Constant.BACKUP_ADS_INTERTITIAL,
                        interval
                )
            }
        }
    }

    //REWARDS

    fun loadReward(context: Activity) {

        // Reward ads cover fewer names than interstitials. ALIEN-M, ALIEN-V, MOPUB and FACEBOOK
        // have no reward branch, so loadReward and showReward do nothing for them. The ADMOB
        // branch here passes no keyword constants, unlike the ADMOB banner, native and
        // interstitial calls.
        when (Constant.SELECT_ADS) {

            "ADMOB" -> {

                AliendroidReward.LoadRewardAdmob(
                        context,
                        Constant.SELECT_BACKUP_ADS,
                        Constant.MAIN_ADS_REWARDS,
                        Constant.BACKUP_ADS_REWARDS
                )
            }

            "STARTAPP" -> {

                AliendroidReward.LoadRewardStartApp(
                        context,
                        Constant.SELECT_BACKUP_ADS,
                        Constant.MAIN_ADS_REWARDS,
                        Constant.BACKUP_ADS_REWARDS
                )
            }

            "IRON" -> {

                AliendroidReward.LoadRewardIron(
                        context,
                        Constant.SELECT_BACKUP_ADS,
                        Constant.MAIN_ADS_REWARDS,
                        Constant.BACKUP_ADS_REWARDS
                )
            }

            "UNITY" -> {

                AliendroidReward.LoadRewardUnity(
                        context,
                        Constant.SELECT_BACKUP_ADS,
                        Constant.MAIN_ADS_REWARDS,
                        Constant.BACKUP_ADS_REWARDS
                )
            }

            "APPLOVIN-M", "APPLOVIN-M-NB" -> {

                AliendroidReward.LoadRewardApplovinMax(
                        context,
                        Constant.SELECT_BACKUP_ADS,
                        Constant.MAIN_ADS_REWARDS,
                        Constant.BACKUP_ADS_REWARDS
                )
            }

            "APPLOVIN-D", "APPLOVIN-D-NB" -> {

                AliendroidReward.LoadRewardApplovinDis(
                        context,
                        Constant.SELECT_BACKUP_ADS,
                        Constant.MAIN_ADS_REWARDS,
                        Constant.BACKUP_ADS_REWARDS
                )
            }

            "GOOGLE-ADS" -> {

                AliendroidReward.LoadRewardGoogleAds(
                        context,
                        Constant.SELECT_BACKUP_ADS,
                        Constant.MAIN_ADS_REWARDS,
                        Constant.BACKUP_ADS_REWARDS
                )
            }
        }
    }

    /**
     * Shows a rewarded ad for the same names as loadReward, with the same MAIN_ADS_REWARDS and
     * BACKUP_ADS_REWARDS units. It passes no interval, so it has no showNow option. The call
     * returns nothing; whether the user earned the reward is reported only through the callbacks
     * installed by rewardListener.
     */
    fun showReward(context: Activity) {

        when (Constant.SELECT_ADS) {

            "ADMOB" -> {

                AliendroidReward.ShowRewardAdmob(
                        context,
                        Constant.SELECT_BACKUP_ADS,
                        Constant.MAIN_ADS_REWARDS,
                        Constant.BACKUP_ADS_REWARDS
                )
            }

            "STARTAPP" -> {

                AliendroidReward.ShowRewardStartApp(
                        context,
                        Constant.SELECT_BACKUP_ADS,
                        Constant.MAIN_ADS_REWARDS,
                        Constant.BACKUP_ADS_REWARDS
                )
            }

            "IRON" -> {

                AliendroidReward.ShowRewardIron(
                        context,
                        Constant.SELECT_BACKUP_ADS,
                        Constant.MAIN_ADS_REWARDS,
                        Constant.BACKUP_ADS_REWARDS
                )
            }

            "UNITY" -> {

                AliendroidReward.ShowRewardUnity(
                        context,
                        Constant.SELECT_BACKUP_ADS,
                        Constant.MAIN_ADS_REWARDS,
                        Constant.BACKUP_ADS_REWARDS
                )
            }

            "APPLOVIN-M", "APPLOVIN-M-NB" -> {

                AliendroidReward.ShowRewardApplovinMax(
                        context,
                        Constant.SELECT_BACKUP_ADS,
                        Constant.MAIN_ADS_REWARDS,
                        Constant.BACKUP_ADS_REWARDS
                )
            }

            "APPLOVIN-D", "APPLOVIN-D-NB" -> {

                AliendroidReward.ShowRewardApplovinDis(
                        context,
                        Constant.SELECT_BACKUP_ADS,
                        Constant.MAIN_ADS_REWARDS,
                        Constant.BACKUP_ADS_REWARDS
                )
            }

            "GOOGLE-ADS" -> {

                AliendroidReward.ShowRewardGoogleAds(
                        context,
                        Constant.SELECT_BACKUP_ADS,
                        Constant.MAIN_ADS_REWARDS,
                        Constant.BACKUP_ADS_REWARDS
                )
            }
        }
    }

    /**
     * Assigns a callback object to the AliendroidReward field for the current network, and that
     * object forwards results to the given RewardListener. Each call replaces whatever that field
     * held before. STARTAPP, IRON, UNITY and GOOGLE-ADS load and show rewards but have no branch
     * here, so this object never calls onRewarded or onFailed for them.
     */
    fun rewardListener(rewardListener: RewardListener) {

        // ADMOB wires only the success path: its lambda calls onRewarded, and nothing in this
        // branch calls onFailed. The APPLOVIN branches fill the onLoadRewards fields rather than a
        // show field.
        when (Constant.SELECT_ADS) {

            "ADMOB" -> AliendroidReward.onShowRewardsAdmob = OnShowRewardsAdmob { rewardListener.onRewarded() }

            "APPLOVIN-M", "APPLOVIN-M-NB" -> AliendroidReward.onLoadRewardsApplovinMax = object : OnLoadRewardsApplovinMax {

                // These events reach no RewardListener method. Only a load failure and video
                // completion are forwarded below.
                override fun onAdLoaded() {}
                override fun onAdDisplayed() {}
                override fun onAdHidden() {}
                override fun onAdClicked() {}
                // A failed load reports onFailed. A display failure, in onAdDisplayFailed below,
                // reports nothing.
                override fun onAdLoadFailed() {

                    rewardListener.onFailed()
                }

                override fun onAdDisplayFailed() {}
                override fun onRewardedVideoStarted() {}
                // The reward is reported from video completion. onUserRewarded stays empty, so
                // only this event calls onRewarded.
                override fun onRewardedVideoCompleted() {

                    rewardListener.onRewarded()
                }

                override fun onUserRewarded() {}
            }

            "APPLOVIN-D", "APPLOVIN-D-NB" -> AliendroidReward.onLoadRewardsApplovinDiscovery = object : OnLoadRewardsApplovinDiscovery {

                // This branch forwards onRewarded from adReceived, the only success event it
                // overrides, so the reward is reported when the ad arrives.
                override fun adReceived() {

                    rewardListener.onRewarded()
                }

                // The error text is dropped. onFailed takes no arguments, so the listener cannot
                // tell why the ad failed.
                override fun failedToReceiveAd(error: String) {

                    rewardListener.onFailed()
                }
            }
        }
    }

    /**
     * Callback contract for rewardListener. Which events call each method depends on the network,
     * as traced in the branches above.
     */
    interface RewardListener {

        /**
         * Called from the AdMob show callback, from ApplovinMax video completion, or when Applovin
         * Discovery receives an ad.
         */
        fun onRewarded()

        /**
         * Called only on an ApplovinMax load failure or an Applovin Discovery receive failure, and
         * never for ADMOB.
         */
        fun onFailed()
    }
}
