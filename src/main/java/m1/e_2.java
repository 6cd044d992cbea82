package m1;

import android.content.SharedPreferences;

/** The ad settings store: ad unit ids and counts saved under these keys. */
public class e_2 {
    /** Interstitial ad unit. */
    public static final String c = "interstitial_unit";
    /** App-open ad unit. */
    public static final String h = "app_open_unit";
    /** Native ad unit. */
    public static final String y = "native_unit";
    /** Banner ad unit. */
    public static final String a = "banner_unit";
    /** The ad count setting. */
    public static final String u = "ad_count";
    /** Newest version code of the app on the store. */
    public static final String v = "version_code";

    public static SharedPreferences prefs;

    public static String c(String key) {
        return prefs.getString(key, "");
    }

    public static int b(String key) {
        return prefs.getInt(key, 0);
    }
}
