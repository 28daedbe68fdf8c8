// Stand-in for the ad SDK's banners (see StandIn).
package com.aliendroid.alienads;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * Every method ignores the activity and ids and only passes its name and layout to StandIn.show,
 * where the library loads a network banner with those ids.
 */
public class AliendroidBanner {
    public static void SmallBannerAlienMediation(Activity activity, RelativeLayout view, String... ids) {
        StandIn.show(view, "SmallBannerAlienMediation");
    }

    public static void SmallBannerAlienView(Activity activity, RelativeLayout view, String... ids) {
        StandIn.show(view, "SmallBannerAlienView");
    }

    public static void SmallBannerAdmob(Activity activity, RelativeLayout view, String... ids) {
        StandIn.show(view, "SmallBannerAdmob");
    }

    public static void SmallBannerStartApp(Activity activity, RelativeLayout view, String... ids) {
        StandIn.show(view, "SmallBannerStartApp");
    }

    public static void SmallBannerMopub(Activity activity, RelativeLayout view, String... ids) {
        StandIn.show(view, "SmallBannerMopub");
    }

    public static void SmallBannerIron(Activity activity, RelativeLayout view, String... ids) {
        StandIn.show(view, "SmallBannerIron");
    }

    public static void SmallBannerUnity(Activity activity, RelativeLayout view, String... ids) {
        StandIn.show(view, "SmallBannerUnity");
    }

    public static void SmallBannerApplovinMax(Activity activity, RelativeLayout view, String... ids) {
        StandIn.show(view, "SmallBannerApplovinMax");
    }

    public static void SmallBannerApplovinDis(Activity activity, RelativeLayout view, String... ids) {
        StandIn.show(view, "SmallBannerApplovinDis");
    }

    public static void SmallBannerFAN(Activity activity, RelativeLayout view, String... ids) {
        StandIn.show(view, "SmallBannerFAN");
    }
}
