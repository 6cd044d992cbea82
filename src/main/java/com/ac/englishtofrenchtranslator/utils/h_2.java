package com.ac.englishtofrenchtranslator.utils;

/** Fixed ad units, used instead of the saved ones while FreAllInOneAdsUtils.i is set. */
public class h_2 {
    public static final String o = "ca-app-pub-3940256099942544/9257395921";
    public static final String l = "ca-app-pub-3940256099942544/2247696110";
}
