// Stand-in for the ad SDK's app-open ad (see StandIn).
package com.aliendroid.alienads;

public class AlienOpenAds {
    public static void LoadOpenAds(String unitId, boolean enabled) {
        StandIn.call("LoadOpenAds " + enabled);
    }
}
