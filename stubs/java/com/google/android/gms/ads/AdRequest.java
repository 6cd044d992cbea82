// Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: there is no ad server,
// so every load made with a request reports a failure on the main thread.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    private AdRequest() {
    }

    /** Stand-in only: reports the failed load to the callback, later on the main thread, as the SDK does. */
    public void fail(AdLoadCallback<?> callback, String adUnitId) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(
                new LoadAdError("No ad server for unit '" + adUnitId + "'")));
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
