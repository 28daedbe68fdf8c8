// Stand-in for the ad SDK's initialization (see StandIn).
package com.aliendroid.alienads;

import android.app.Activity;

/**
 * Every method ignores the activity and ids and only records its name, where the library starts
 * that ad network's SDK with them.
 */
public class AliendroidInitialize {
    public static void SelectAdsAlienMediation(Activity activity, String... ids) {
        StandIn.call("SelectAdsAlienMediation");
    }

    public static void SelectAdsAlienView(Activity activity, String... ids) {
        StandIn.call("SelectAdsAlienView");
    }

    public static void SelectAdsAdmob(Activity activity, String... ids) {
        StandIn.call("SelectAdsAdmob");
    }

    public static void SelectAdsStartApp(Activity activity, String... ids) {
        StandIn.call("SelectAdsStartApp");
    }

    public static void SelectAdsMopub(Activity activity, String... ids) {
        StandIn.call("SelectAdsMopub");
    }

    public static void SelectAdsIron(Activity activity, String... ids) {
        StandIn.call("SelectAdsIron");
    }

    public static void SelectAdsUnity(Activity activity, String... ids) {
        StandIn.call("SelectAdsUnity");
    }

    public static void SelectAdsApplovinMax(Activity activity, String... ids) {
        StandIn.call("SelectAdsApplovinMax");
    }

    public static void SelectAdsApplovinDis(Activity activity, String... ids) {
        StandIn.call("SelectAdsApplovinDis");
    }

    public static void SelectAdsGoogleAds(Activity activity, String... ids) {
        StandIn.call("SelectAdsGoogleAds");
    }

    public static void SelectAdsFAN(Activity activity, String... ids) {
        StandIn.call("SelectAdsFAN");
    }
}
