package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    public Context context;

    public PrefsStore(Context context) {
        this.context = context;
    }

    /**
     * key names the preferences file and def the entry within it. A missing entry yields "" rather
     * than def.
     */
    public String getPref(String key, String def) {
        String pr = this.context.getSharedPreferences(key, 0).getString(def, "");
        if (pr.equals(null)) {
            return "null";
        }
        return pr;
    }

    public void setPref(String key, String def, String value) {
        SharedPreferences.Editor editor = this.context.getSharedPreferences(key, 0).edit();
        editor.putString(def, value);
        // apply updates memory at once and writes to disk in the background.
        editor.apply();
    }
}
