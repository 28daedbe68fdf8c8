// Stand-in for the licence checker com.github.javiersantos.piracychecker, which no registry here serves. No licence
// server is reached and the check always refuses: start() hands NOT_LICENSED to the callback and keeps that result.
package com.github.javiersantos.piracychecker;

import android.content.Context;

import com.github.javiersantos.piracychecker.callbacks.PiracyCheckerCallback;
import com.github.javiersantos.piracychecker.enums.InstallerID;
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;

public class PiracyChecker {
    private final Context context;
    private PiracyCheckerCallback callback;
    private String preferencesName;
    private String preferenceKey;

    public PiracyChecker(Context context) {
        this.context = context;
    }

    public PiracyChecker enableGooglePlayLicensing(String licenseKey) {
        return this;
    }

    public PiracyChecker enableUnauthorizedAppsCheck() {
        return this;
    }

    public PiracyChecker enableInstallerId(InstallerID... installerIds) {
        return this;
    }

    public PiracyChecker saveResultToSharedPreferences(String name, String key) {
        preferencesName = name;
        preferenceKey = key;
        return this;
    }

    public PiracyChecker callback(PiracyCheckerCallback callback) {
        this.callback = callback;
        return this;
    }

    public void start() {
        if (preferencesName != null) {
            context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit().putBoolean(preferenceKey, false).apply();
        }
        if (callback != null) callback.doNotAllow(PiracyCheckerError.NOT_LICENSED, null);
    }
}
