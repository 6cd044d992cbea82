/*
 * Opens the private SharedPreferences file "ad_settings" through the application instance and
 * stores it in AdSettings.prefs, so FrenchTranslatorApp.app must already be set.
 */
package com.ac.englishtofrenchtranslator.utils;

import android.content.Context;

import com.ac.englishtofrenchtranslator.FrenchTranslatorApp;

import m1.AdSettings;

/** Opens the ad settings store of m1.AdSettings. */
public class AdSettingsLoader {
    public void load() {
        AdSettings.prefs = FrenchTranslatorApp.app.getSharedPreferences("ad_settings", Context.MODE_PRIVATE);
    }
}
