// Stand-in for the ad SDK's Admob reward callback (see com.aliendroid.alienads.StandIn).
package com.aliendroid.alienads.interfaces.rewards.show;

public interface OnShowRewardsAdmob {
    void onUserEarnedReward();
}
