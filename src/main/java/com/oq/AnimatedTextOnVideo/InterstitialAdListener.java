/*
 * Logs AdMob interstitial callbacks and, when an ad is closed, starts loading a new one with the
 * owning activity's shared AdRequest, so onBackPressed there can find a loaded ad again.
 */
package com.oq.AnimatedTextOnVideo;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

public class InterstitialAdListener extends AdListener {
    private final GenerationSlidesActivity owner;

    public InterstitialAdListener(GenerationSlidesActivity activity) {
        owner = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("adsd", "onAdFailedToLoad");
    }

    @Override
    public void onAdClosed() {
        owner.interstitialAd.loadAd(owner.adRequest);
    }

    @Override
    public void onAdLeftApplication() {
        Log.d("adsd", "onAdLeftApplication");
    }

    @Override
    public void onAdOpened() {
        Log.d("adsd", "onAdOpened");
    }

    @Override
    public void onAdLoaded() {
        Log.d("adsd", "onAdLoaded");
    }

    @Override
    public void onAdClicked() {
        Log.d("adsd", "onAdOpened");
    }
}
