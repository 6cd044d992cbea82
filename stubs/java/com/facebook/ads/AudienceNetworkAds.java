// Stand-in for Meta's Audience Network SDK, which is not served here (no ad server): nothing to start.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
