package com.ac.englishtofrenchtranslator.utils;

/** Fixed ad units, used instead of the saved ones while FreAllInOneAdsUtils.useFixedAdUnits is set. */
public class FixedAdUnits {
    public static final String APP_OPEN_UNIT = "ca-app-pub-3940256099942544/9257395921";
    public static final String NATIVE_UNIT = "ca-app-pub-3940256099942544/2247696110";
}
