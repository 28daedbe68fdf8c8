// Stand-in for the ad SDK's native ads (see StandIn).
package com.aliendroid.alienads;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * Each method ignores activity and ids and loads no real ad, unlike the SDK: it only logs its name
 * and adds an "Ad" label to a non-null view.
 */
public class AliendroidNative {
    public static void SmallNativeFan(Activity activity, RelativeLayout view, String... ids) {
        StandIn.show(view, "SmallNativeFan");
    }

    public static void MediumNativeFan(Activity activity, RelativeLayout view, String... ids) {
        StandIn.show(view, "MediumNativeFan");
    }

    public static void SmallNativeAdmob(Activity activity, RelativeLayout view, String... ids) {
        StandIn.show(view, "SmallNativeAdmob");
    }

    public static void MediumNativeAdmob(Activity activity, RelativeLayout view, String... ids) {
        StandIn.show(view, "MediumNativeAdmob");
    }

    public static void SmallNativeMax(Activity activity, RelativeLayout view, String... ids) {
        StandIn.show(view, "SmallNativeMax");
    }

    public static void MediumNativeMax(Activity activity, RelativeLayout view, String... ids) {
        StandIn.show(view, "MediumNativeMax");
    }

    public static void SmallNativeStartApp(Activity activity, RelativeLayout view, String... ids) {
        StandIn.show(view, "SmallNativeStartApp");
    }

    public static void MediumNativeStartApp(Activity activity, RelativeLayout view, String... ids) {
        StandIn.show(view, "MediumNativeStartApp");
    }
}
