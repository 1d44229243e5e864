/*
 * Runnable that opens IntroActivityClass when the "firstStart" preference is still at its default
 * of true, or when showIntro forces it. It may run off the main thread, because the activity
 * launch is posted through runOnUiThread. The flag is then cleared, so later runs show the intro
 * only when forced.
 */
package app.startup;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.oq.AnimatedTextOnVideo.IntroActivityClass;

/**
 * Shows the intro activity on the first start of the app, or when asked to.
 */
public final class FirstStartChecker implements Runnable {

    public final boolean showIntro;
    public final Activity activity;

    public FirstStartChecker(Activity activity, boolean showIntro) {
        this.activity = activity;
        this.showIntro = showIntro;
    }

    @Override
    public void run() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
        // True on the first start, because a missing key reads as true.
        boolean hasStarted = preferences.getBoolean("firstStart", true);
        if (hasStarted || showIntro) {
            Intent i = new Intent(activity, IntroActivityClass.class);
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    activity.startActivity(i);
                }
            });
            SharedPreferences.Editor edit = preferences.edit();
            edit.putBoolean("firstStart", false);
            // apply() writes in the background, so it does not block the calling thread.
            edit.apply();
        }
    }
}
