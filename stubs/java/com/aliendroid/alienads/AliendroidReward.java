// Stand-in for the ad SDK's rewarded videos (see StandIn). A video shown on a network with a listener set counts as
// watched: unlockreward is set and the listener told; with an empty unit id it fails instead where that network
// reports failures (Applovin Max and Discovery).
package com.aliendroid.alienads;

import android.app.Activity;

import com.aliendroid.alienads.interfaces.rewards.load.OnLoadRewardsApplovinDiscovery;
import com.aliendroid.alienads.interfaces.rewards.load.OnLoadRewardsApplovinMax;
import com.aliendroid.alienads.interfaces.rewards.show.OnShowRewardsAdmob;

/**
 * Unlike the SDK, no network is reached; only the Admob, Applovin Max and Discovery shows change
 * unlockreward, and nothing here resets it.
 */
public class AliendroidReward {
    public static boolean unlockreward = false;
    public static OnShowRewardsAdmob onShowRewardsAdmob;
    public static OnLoadRewardsApplovinMax onLoadRewardsApplovinMax;
    public static OnLoadRewardsApplovinDiscovery onLoadRewardsApplovinDiscovery;

    /**
     * Like every Load method here, this only records the call and requests no rewarded ad.
     */
    public static void LoadRewardAdmob(Activity activity, String selectBackup, String mainId, String backupId) {
        StandIn.call("LoadRewardAdmob");
    }

    public static void LoadRewardStartApp(Activity activity, String selectBackup, String mainId, String backupId) {
        StandIn.call("LoadRewardStartApp");
    }

    public static void LoadRewardIron(Activity activity, String selectBackup, String mainId, String backupId) {
        StandIn.call("LoadRewardIron");
    }

    public static void LoadRewardUnity(Activity activity, String selectBackup, String mainId, String backupId) {
        StandIn.call("LoadRewardUnity");
    }

    public static void LoadRewardApplovinMax(Activity activity, String selectBackup, String mainId, String backupId) {
        StandIn.call("LoadRewardApplovinMax");
    }

    public static void LoadRewardApplovinDis(Activity activity, String selectBackup, String mainId, String backupId) {
        StandIn.call("LoadRewardApplovinDis");
    }

    public static void LoadRewardGoogleAds(Activity activity, String selectBackup, String mainId, String backupId) {
        StandIn.call("LoadRewardGoogleAds");
    }

    public static void ShowRewardAdmob(Activity activity, String selectBackup, String mainId, String backupId) {
        StandIn.call("ShowRewardAdmob");
        if (mainId.isEmpty()) return;
        unlockreward = true;
        if (onShowRewardsAdmob != null) onShowRewardsAdmob.onUserEarnedReward();
    }

    public static void ShowRewardStartApp(Activity activity, String selectBackup, String mainId, String backupId) {
        // The StartApp, Iron, Unity and Google Ads shows are all like this: no video plays,
        // unlockreward stays as it was and no listener is called, whereas the SDK shows the
        // network's video.
        StandIn.call("ShowRewardStartApp");
    }

    public static void ShowRewardIron(Activity activity, String selectBackup, String mainId, String backupId) {
        StandIn.call("ShowRewardIron");
    }

    public static void ShowRewardUnity(Activity activity, String selectBackup, String mainId, String backupId) {
        StandIn.call("ShowRewardUnity");
    }

    public static void ShowRewardApplovinMax(Activity activity, String selectBackup, String mainId, String backupId) {
        StandIn.call("ShowRewardApplovinMax");
        OnLoadRewardsApplovinMax listener = onLoadRewardsApplovinMax;
        if (mainId.isEmpty()) {
            if (listener != null) listener.onAdLoadFailed();
            return;
        }
        unlockreward = true;
        if (listener != null) {
            listener.onAdDisplayed();
            listener.onRewardedVideoStarted();
            listener.onRewardedVideoCompleted();
            listener.onUserRewarded();
            listener.onAdHidden();
        }
    }

    public static void ShowRewardApplovinDis(Activity activity, String selectBackup, String mainId, String backupId) {
        StandIn.call("ShowRewardApplovinDis");
        OnLoadRewardsApplovinDiscovery listener = onLoadRewardsApplovinDiscovery;
        if (mainId.isEmpty()) {
            if (listener != null) listener.failedToReceiveAd("no ad for an empty unit id");
            return;
        }
        unlockreward = true;
        if (listener != null) listener.adReceived();
    }

    public static void ShowRewardGoogleAds(Activity activity, String selectBackup, String mainId, String backupId) {
        StandIn.call("ShowRewardGoogleAds");
    }
}
