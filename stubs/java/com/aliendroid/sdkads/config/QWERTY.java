// Stand-in for the ad SDK's string hiding (com.aliendroid.sdkads.config.QWERTY): it decodes nothing and hands
// back what it gets.
package com.aliendroid.sdkads.config;

public class QWERTY {
    public static String ONE(String value) {
        return value;
    }

    public static String TWO(String value) {
        return value;
    }

    public static String ZXC(String value) {
        return value;
    }
}
