/*
 * Holds the activity that a banner would belong to; loadAds returns at once and changes nothing on
 * screen.
 */
package app.slides;

import android.app.Activity;

/**
 * Loads the screen's banner ad. No ads service is linked into this build (the ads classes are a
 * stand-in that never has an ad), so there is no banner to load.
 */
public class AdBannerLoader {
    public final Activity activity;

    public AdBannerLoader(Activity activity) {
        this.activity = activity;
    }

    public void loadAds() {
        // No ads service: nothing is requested and the screen shows no banner.
    }
}
