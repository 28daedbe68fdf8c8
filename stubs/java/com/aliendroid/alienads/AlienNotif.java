// Stand-in for the ad SDK's push notifications (see StandIn).
package com.aliendroid.alienads;

public class AlienNotif {
    public static void LoadOneSignal(String apiKey) {
        StandIn.call("LoadOneSignal");
    }
}
