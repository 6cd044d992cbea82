/*
 * Binds the main menu's store and share actions to one Activity by forwarding each to
 * AppLinkUtils; the two category links open URLs from string resources.
 */
package com.ac.englishtofrenchtranslator.utils;

import android.app.Activity;

import com.ac.englishtofrenchtranslator.R;

/** The actions of the main menu. */
public class MenuActionHelper {
    private final Activity activity;

    public MenuActionHelper(Activity activity) {
        this.activity = activity;
    }

    public void rateApp() {
        AppLinkUtils.rateApp(activity);
    }

    public void openEducationApps() {
        AppLinkUtils.open(activity, activity.getString(R.string.education_apps_url));
    }

    public void openEntertainmentApps() {
        AppLinkUtils.open(activity, activity.getString(R.string.entertainment_apps_url));
    }

    public void shareApp() {
        AppLinkUtils.shareApp(activity);
    }
}
