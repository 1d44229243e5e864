package app.startup;

import android.util.Log;

import app.prefs.PrefsStore;
import c.e.b.c.g.d_2;
import c.e.b.c.g.i;
import c.e.d.u.g_2;

/**
 * Copies the "watermark_visiblity" value, upper-cased, into Settings/"water_mark_status" on
 * success; on failure that pref is set to "FALSE".
 */
public final class WatermarkFetchListener implements d_2<Boolean> {

    public final g_2 remoteConfig;
    public final PrefsStore settingsStore;

    public WatermarkFetchListener(g_2 remoteConfig, PrefsStore settingsStore) {
        this.remoteConfig = remoteConfig;
        this.settingsStore = settingsStore;
    }

    @Override
    public void a(i<Boolean> task) {
        if (task.d()) {

            task.b();
            remoteConfig.a();
            String watermarkVisibility = remoteConfig.a("watermark_visiblity");
            Log.d("watermark_visiblity" , watermarkVisibility);

            // A null value makes toUpperCase throw; the catch then leaves the stored pref
            // unchanged.
            try {
                settingsStore.setPref("Settings" , "water_mark_status" , watermarkVisibility.toUpperCase());
            } catch (Exception e) {

            }
        } else {
            String pref = settingsStore.getPref("Settings" , "water_mark_status");
            if(!pref.equals("null") || !pref.equals(null) || !pref.equals("")){
                settingsStore.setPref("Settings" , "water_mark_status" , "FALSE");
            }

            Log.e("remoteConfigInit", "Fetch failed");
        }
    }

}
