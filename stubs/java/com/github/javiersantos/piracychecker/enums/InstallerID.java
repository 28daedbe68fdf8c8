// Stand-in for the licence checker (see PiracyChecker): the stores an installer may be.
package com.github.javiersantos.piracychecker.enums;

public enum InstallerID {
    GOOGLE_PLAY, AMAZON_APP_STORE, GALAXY_APPS, HUAWEI_APP_GALLERY
}
