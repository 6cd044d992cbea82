/*
 * Wraps ad loading for one Activity. Interstitials load into a single static slot shared by all
 * instances, and each is shown once and then replaced by a new load. Banners and medium rectangles
 * are AdViews placed into a given frame, and native ads are shown as a headline TextView. Ad units
 * come from AdSettings, except the native unit, which comes from FixedAdUnits while
 * useFixedAdUnits is set. Interstitial failures are only logged through AppLog.
 */
package com.ac.englishtofrenchtranslator.utils;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;

import m1.AppLog;
import m1.AdSettings;

/** Loads and shows the app's ads: interstitials, banners and native ads. A failed ad hides its frame. */
public class FreAllInOneAdsUtils {
    /** Picks the fixed ad units of FixedAdUnits over the saved ones. */
    public static boolean useFixedAdUnits;
    /**
     * It is static, so an interstitial loaded on one screen can be shown from another; it holds at
     * most one ad.
     */
    private static InterstitialAd interstitialAd;
    private final Activity activity;

    public FreAllInOneAdsUtils(Activity activity) {
        this.activity = activity;
    }

    public void loadInterstitialAd() {
        // A successful load replaces any ad already held in the slot.
        InterstitialAd.load(activity, AdSettings.getString(AdSettings.INTERSTITIAL_UNIT), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                AppLog.log("ads", "interstitial: " + error.getMessage());
            }
        });
    }

    /** Shows the loaded interstitial, if any, and loads the next one. */
    public void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            // The slot is cleared right after show because an interstitial can be shown only once,
            // and the reload then refills it.
            interstitialAd = null;
            loadInterstitialAd();
        }
    }

    public void loadIronSourceInterstitial() {
        // This goes straight to the IronSource SDK and leaves the interstitialAd slot untouched.
        IronSource.loadInterstitial();
    }

    public void loadBannerAd(FrameLayout frame) {
        loadBanner(frame, AdSize.BANNER);
    }

    public void loadMediumRectangleAd(FrameLayout frame) {
        loadBanner(frame, AdSize.MEDIUM_RECTANGLE);
    }

    private void loadBanner(FrameLayout frame, AdSize size) {
        AdView adView = new AdView(activity);
        // Both banner sizes use the same saved banner unit, and useFixedAdUnits has no effect
        // here.
        adView.setAdUnitId(AdSettings.getString(AdSettings.BANNER_UNIT));
        adView.setAdSize(size);
        adView.setAdListener(hideOnFailure(frame));
        // Clearing the frame first means that reloading into the same frame leaves one ad view,
        // not a stack.
        frame.removeAllViews();
        frame.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void loadNativeAd(FrameLayout frame) {
        // Only the native unit honours useFixedAdUnits.
        new AdLoader.Builder(activity, useFixedAdUnits ? FixedAdUnits.NATIVE_UNIT : AdSettings.getString(AdSettings.NATIVE_UNIT))
                .forNativeAd(nativeAd -> {
                    TextView headline = new TextView(activity);
                    headline.setText(nativeAd.getHeadline());
                    // The new headline replaces whatever the frame held, e.g. an earlier native
                    // ad.
                    frame.removeAllViews();
                    frame.addView(headline);
                })
                .withAdListener(hideOnFailure(frame))
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    private AdListener hideOnFailure(FrameLayout frame) {
        return new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                AppLog.log("ads", "ad failed: " + error.getMessage());
                // GONE also frees the frame's layout space, and this class never makes it visible
                // again, so a later load into the same frame stays hidden.
                frame.setVisibility(View.GONE);
            }
        };
    }
}
