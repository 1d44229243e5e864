/*
 * Handles a finished Remote Config task for the watermark. On success it copies
 * "watermark_visiblity", upper-cased, into the Settings preference "water_mark_status"; on failure
 * it stores FALSE there.
 */
package app.startup;

import android.util.Log;

import app.prefs.PrefsStore;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class WatermarkFetchListener implements OnCompleteListener<Boolean> {

    public final FirebaseRemoteConfig remoteConfig;
    public final PrefsStore settingsStore;

    public WatermarkFetchListener(FirebaseRemoteConfig remoteConfig, PrefsStore settingsStore) {
        this.remoteConfig = remoteConfig;
        this.settingsStore = settingsStore;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {

            task.getResult();
            remoteConfig.activate();
            String watermarkVisibility = remoteConfig.getString("watermark_visiblity");
            Log.d("watermark_visiblity" , watermarkVisibility);

            try {
                // Stored upper-cased, e.g. "false" becomes FALSE; any exception thrown by the
                // store is swallowed.
                settingsStore.setPref("Settings" , "water_mark_status" , watermarkVisibility.toUpperCase());
            } catch (Exception e) {

            }
        } else {
            String pref = settingsStore.getPref("Settings" , "water_mark_status");
            // Because equals(null) is false for any non-null string, this holds whenever a value
            // is stored, so a failed fetch sets FALSE.
            if(!pref.equals("null") || !pref.equals(null) || !pref.equals("")){
                settingsStore.setPref("Settings" , "water_mark_status" , "FALSE");
            }

            Log.e("remoteConfigInit", "Fetch failed");
        }
    }

}
