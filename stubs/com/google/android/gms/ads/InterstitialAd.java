// Stand-in for the Google Mobile Ads interstitial (com.google.android.gms.ads.InterstitialAd), which no registry serves.
// There is no ad server: a load never fills, so no ad is ever loaded or shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener listener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** With no server the request never fills (3 is the no-fill error code). */
    public void loadAd(AdRequest request) {
        Log.d("Ads", "No ad for " + adUnitId + " in " + context.getPackageName());
        // The failure reaches the listener at once, inside loadAd, unlike Google Mobile Ads, which
        // reports only after its network request; so a listener set after loadAd hears nothing
        // here.
        if (listener != null) {
            listener.onAdFailedToLoad(3);
        }
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Never true. */
    public boolean isLoaded() {
        return false;
    }

    /** There is never an ad to show. */
    public void show() {
        Log.w("Ads", "The interstitial has not loaded.");
    }
}
