package com.ac.englishtofrenchtranslator.customads.adtrack;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ac.englishtofrenchtranslator.utils.AppLinkUtils;
import com.ac.englishtofrenchtranslator.utils.h_2;

import m1.e_2;

public class CustomAdsClass {
    /** Writes the default ad settings into the store where none are saved. */
    public static void setAdsPreferences() {
        if (!e_2.prefs.contains(e_2.c)) {
            e_2.prefs.edit()
                    .putString(e_2.c, "ca-app-pub-3940256099942544/1033173712")
                    .putString(e_2.h, h_2.o)
                    .putString(e_2.y, h_2.l)
                    .putString(e_2.a, "ca-app-pub-3940256099942544/6300978111")
                    .putInt(e_2.u, 3)
                    .apply();
        }
    }

    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Offers the store page when the saved store version is newer than this one. */
    public static void checkVersionCode(Context context) {
        try {
            int installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            if (e_2.b(e_2.v) > installed) {
                new AlertDialog.Builder(context)
                        .setMessage("A new version of this app is available.")
                        .setPositiveButton("Update", (dialog, which) -> AppLinkUtils.rateApp(context))
                        .setNegativeButton("Later", null)
                        .show();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
