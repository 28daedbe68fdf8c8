// Stand-in for the licence checker (see PiracyChecker): an unauthorized app found on the device.
package com.github.javiersantos.piracychecker.enums;

public class PirateApp {
}
