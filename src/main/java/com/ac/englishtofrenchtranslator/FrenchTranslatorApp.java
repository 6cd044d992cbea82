package com.ac.englishtofrenchtranslator;

import android.app.Application;

import com.ac.englishtofrenchtranslator.utils.AdSettingsLoader;

public class FrenchTranslatorApp extends Application {
    /** Log tag of the app. */
    public static String TAG = "FrenchTranslator";
    /** Where Play again on the quiz result screen goes: 1 opens Home, any other value a new quiz. */
    public static int quizEntryPoint;
    public static FrenchTranslatorApp app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // the ad settings store must be ready for any screen the system restores, not only the splash
        new AdSettingsLoader().load();
    }
}
