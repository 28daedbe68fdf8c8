// Stand-in for the ad SDK's Applovin Max reward callbacks (see com.aliendroid.alienads.StandIn).
package com.aliendroid.alienads.interfaces.rewards.load;

public interface OnLoadRewardsApplovinMax {
    void onAdLoaded();

    void onAdDisplayed();

    void onAdHidden();

    void onAdClicked();

    void onAdLoadFailed();

    void onAdDisplayFailed();

    void onRewardedVideoStarted();

    void onRewardedVideoCompleted();

    void onUserRewarded();
}
