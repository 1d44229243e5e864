// Stand-in for the Google Mobile Ads interstitial (InterstitialAd), which no registry serves.
// There is no ad server: a load never fills, so no ad is ever loaded or shown.
package c.e.b.c.a;

import android.content.Context;
import android.util.Log;

public class l {
    private final Context context;
    private String adUnitId;
    private c_2 listener;

    public l(Context context) {
        this.context = context;
    }

    /** setAdUnitId */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** loadAd: with no server the request never fills (3 is the no-fill error code). */
    public void a(e_2 request) {
        Log.d("Ads", "No ad for " + adUnitId + " in " + context.getPackageName());
        if (listener != null) {
            listener.b(3);
        }
    }

    /** setAdListener */
    public void a(c_2 listener) {
        this.listener = listener;
    }

    /** isLoaded: never true. */
    public boolean a() {
        return false;
    }

    /** show: there is never an ad to show. */
    public void b() {
        Log.w("Ads", "The interstitial has not loaded.");
    }
}
