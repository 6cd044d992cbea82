/*
 * Static helpers for the ad settings store and the device: they seed default ad units and an ad
 * count, check for a live network, and offer an update. setAdsPreferences reads AdSettings.prefs
 * directly, so AdSettingsLoader.load must have opened the store first, as
 * FrenchTranslatorApp.onCreate does.
 */
package com.ac.englishtofrenchtranslator.customads.adtrack;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ac.englishtofrenchtranslator.utils.AppLinkUtils;
import com.ac.englishtofrenchtranslator.utils.FixedAdUnits;

import m1.AdSettings;

public class CustomAdsClass {
    /** Writes the default ad settings into the store where none are saved. */
    public static void setAdsPreferences() {
        // Only the interstitial key is checked: if it exists, none of the five values is written,
        // so a store already holding it keeps whatever it has for the other keys too.
        if (!AdSettings.prefs.contains(AdSettings.INTERSTITIAL_UNIT)) {
            AdSettings.prefs.edit()
                    .putString(AdSettings.INTERSTITIAL_UNIT, "ca-app-pub-3940256099942544/1033173712")
                    .putString(AdSettings.APP_OPEN_UNIT, FixedAdUnits.APP_OPEN_UNIT)
                    .putString(AdSettings.NATIVE_UNIT, FixedAdUnits.NATIVE_UNIT)
                    .putString(AdSettings.BANNER_UNIT, "ca-app-pub-3940256099942544/6300978111")
                    .putInt(AdSettings.AD_COUNT, 3)
                    .apply();
        }
    }

    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, hence the null check before
        // isConnected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Offers the store page when the saved store version is newer than this one. */
    public static void checkVersionCode(Context context) {
        try {
            int installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            // A stored version code above the installed one, e.g. 12 against 10, shows the dialog;
            // an equal or lower one shows nothing.
            if (AdSettings.getInt(AdSettings.VERSION_CODE) > installed) {
                new AlertDialog.Builder(context)
                        .setMessage("A new version of this app is available.")
                        .setPositiveButton("Update", (dialog, which) -> AppLinkUtils.rateApp(context))
                        .setNegativeButton("Later", null)
                        .show();
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Only a failed lookup of the app's own package lands here; the trace is printed and
            // no dialog is shown.
            e.printStackTrace();
        }
    }
}
