package com.oq.AnimatedTextOnVideo;

import android.util.Log;

import c.e.b.c.a.c_2;

/**
 * Keeps the activity so callbacks can reach its interstitialAd and adRequest fields.
 */
public class InterstitialAdListener extends c_2 {
    private final GenerationSlidesActivity owner;

    public InterstitialAdListener(GenerationSlidesActivity activity) {
        owner = activity;
    }

    @Override
    public void b(int errorCode) {
        Log.d("adsd", "onAdFailedToLoad");
    }

    @Override
    public void m() {
        // Repeats the onCreate call with the stored adRequest, but without the ads_status check.
        owner.interstitialAd.a(owner.adRequest);
    }

    @Override
    public void p() {
        Log.d("adsd", "onAdLeftApplication");
    }

    @Override
    public void q() {
        Log.d("adsd", "onAdOpened");
    }

    @Override
    public void v() {
        Log.d("adsd", "onAdLoaded");
    }

    @Override
    public void z() {
        Log.d("adsd", "onAdOpened");
    }
}
