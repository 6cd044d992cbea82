package m1;

import android.content.SharedPreferences;

/** The ad settings store: ad unit ids and counts saved under these keys. */
public class AdSettings {
    public static final String INTERSTITIAL_UNIT = "interstitial_unit";
    public static final String APP_OPEN_UNIT = "app_open_unit";
    public static final String NATIVE_UNIT = "native_unit";
    public static final String BANNER_UNIT = "banner_unit";
    public static final String AD_COUNT = "ad_count";
    /** Newest version code of the app on the store. */
    public static final String VERSION_CODE = "version_code";

    public static SharedPreferences prefs;

    public static String getString(String key) {
        return prefs.getString(key, "");
    }

    public static int getInt(String key) {
        return prefs.getInt(key, 0);
    }
}
