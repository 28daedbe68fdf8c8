// Stand-in for the ad SDK's consent form (see StandIn).
package com.aliendroid.alienads;

import android.app.Activity;

public class AlienGDPR {
    public static void loadGdpr(Activity activity, String selectAds, boolean childDirected) {
        StandIn.call("loadGdpr " + selectAds);
    }
}
