// Stand-in for the Google Mobile Ads SDK (AdMob): listener of banner and native loads.
package com.google.android.gms.ads;

public abstract class AdListener extends AdLoadCallback<Object> {
}
