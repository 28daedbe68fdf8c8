// Stand-in for the ad SDK's Applovin Discovery reward callbacks (see com.aliendroid.alienads.StandIn).
package com.aliendroid.alienads.interfaces.rewards.load;

public interface OnLoadRewardsApplovinDiscovery {
    void adReceived();

    void failedToReceiveAd(String error);
}
