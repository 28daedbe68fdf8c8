// Stand-in for the ad SDK's interstitials (see StandIn).
package com.aliendroid.alienads;

import android.app.Activity;

/**
 * Every method ignores its activity, ids, backup choice, interval and keywords and only records a
 * name, where the library loads and shows interstitials with them.
 */
public class AliendroidIntertitial {
    public static void LoadIntertitialAlienMediation(Activity activity, String... ids) {
        StandIn.call("LoadIntertitialAlienMediation");
    }

    public static void LoadIntertitialAlienView(Activity activity, String... ids) {
        StandIn.call("LoadIntertitialAlienView");
    }

    public static void LoadIntertitialAdmob(Activity activity, String... ids) {
        StandIn.call("LoadIntertitialAdmob");
    }

    public static void LoadIntertitialStartApp(Activity activity, String... ids) {
        StandIn.call("LoadIntertitialStartApp");
    }

    public static void LoadIntertitialMopub(Activity activity, String... ids) {
        StandIn.call("LoadIntertitialMopub");
    }

    public static void LoadIntertitialIron(Activity activity, String... ids) {
        StandIn.call("LoadIntertitialIron");
    }

    public static void LoadIntertitialUnity(Activity activity, String... ids) {
        StandIn.call("LoadIntertitialUnity");
    }

    public static void LoadIntertitialApplovinMax(Activity activity, String... ids) {
        StandIn.call("LoadIntertitialApplovinMax");
    }

    public static void LoadIntertitialApplovinDis(Activity activity, String... ids) {
        StandIn.call("LoadIntertitialApplovinDis");
    }

    public static void LoadIntertitialGoogleAds(Activity activity, String... ids) {
        StandIn.call("LoadIntertitialGoogleAds");
    }

    public static void LoadIntertitialFAN(Activity activity, String... ids) {
        StandIn.call("LoadIntertitialFAN");
    }

    public static void ShowIntertitialAlienMediation(Activity activity, String selectBackup, String mainId, String backupId, int interval, String... keywords) {
        StandIn.call("ShowIntertitialAlienMediation");
    }

    public static void ShowIntertitialAlienView(Activity activity, String selectBackup, String mainId, String backupId, int interval, String... keywords) {
        StandIn.call("ShowIntertitialAlienView");
    }

    public static void ShowIntertitialAdmob(Activity activity, String selectBackup, String mainId, String backupId, int interval, String... keywords) {
        StandIn.call("ShowIntertitialAdmob");
    }

    public static void ShowIntertitialSartApp(Activity activity, String selectBackup, String mainId, String backupId, int interval, String... keywords) {
        StandIn.call("ShowIntertitialStartApp");
    }

    public static void ShowIntertitialMopub(Activity activity, String selectBackup, String mainId, String backupId, int interval, String... keywords) {
        StandIn.call("ShowIntertitialMopub");
    }

    public static void ShowIntertitialIron(Activity activity, String selectBackup, String mainId, String backupId, int interval, String... keywords) {
        StandIn.call("ShowIntertitialIron");
    }

    public static void ShowIntertitialUnity(Activity activity, String selectBackup, String mainId, String backupId, int interval, String... keywords) {
        StandIn.call("ShowIntertitialUnity");
    }

    public static void ShowIntertitialApplovinMax(Activity activity, String selectBackup, String mainId, String backupId, int interval, String... keywords) {
        StandIn.call("ShowIntertitialApplovinMax");
    }

    public static void ShowIntertitialApplovinDis(Activity activity, String selectBackup, String mainId, String backupId, int interval, String... keywords) {
        StandIn.call("ShowIntertitialApplovinDis");
    }

    public static void ShowIntertitialGoogleAds(Activity activity, String selectBackup, String mainId, String backupId, int interval, String... keywords) {
        StandIn.call("ShowIntertitialGoogleAds");
    }

    public static void ShowIntertitialFAN(Activity activity, String selectBackup, String mainId, String backupId, int interval, String... keywords) {
        StandIn.call("ShowIntertitialFAN");
    }
}
