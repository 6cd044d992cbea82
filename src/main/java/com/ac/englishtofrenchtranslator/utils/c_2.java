package com.ac.englishtofrenchtranslator.utils;

import android.content.Context;

import com.ac.englishtofrenchtranslator.FrenchTranslatorApp;

import m1.e_2;

public class c_2 {
    /** Opens the ad settings store of m1.e_2. */
    public void b() {
        e_2.prefs = FrenchTranslatorApp.app.getSharedPreferences("ad_settings", Context.MODE_PRIVATE);
    }
}
