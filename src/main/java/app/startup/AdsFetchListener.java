/*
 * Handles a finished Remote Config task. On success it copies the "ads_enabled" value,
 * upper-cased, into the Settings preference "ads_status"; on failure it writes FALSE there
 * instead.
 */
package app.startup;

import android.util.Log;

import app.prefs.PrefsStore;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class AdsFetchListener implements OnCompleteListener<Boolean> {

    public final FirebaseRemoteConfig remoteConfig;
    public final PrefsStore settingsStore;

    public AdsFetchListener(FirebaseRemoteConfig remoteConfig, PrefsStore settingsStore) {
        this.remoteConfig = remoteConfig;
        this.settingsStore = settingsStore;
    }
    @Override
    public void onComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {

            task.getResult();
            remoteConfig.activate();
            String adsEnabled = remoteConfig.getString("ads_enabled");
            Log.d("ads_enabled" , adsEnabled);

            try {
                // Upper-casing stores e.g. TRUE for "true"; any exception thrown by the store is
                // swallowed.
                settingsStore.setPref("Settings" , "ads_status" , adsEnabled.toUpperCase());
            } catch (Exception e) {

            }
        } else {
            String pref = settingsStore.getPref("Settings" , "ads_status");
            // Since equals(null) is false for any non-null string, this condition holds whenever a
            // value is stored, so a failed fetch writes FALSE.
            if(!pref.equals("null") || !pref.equals(null) || !pref.equals("")){
                settingsStore.setPref("Settings" , "ads_status" , "FALSE");
            }

            Log.e("remoteConfigInit", "Fetch failed");
        }
    }
}
