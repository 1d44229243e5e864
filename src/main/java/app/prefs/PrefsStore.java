package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    public Context context;

    public PrefsStore(Context context) {
        this.context = context;
    }

    /**
     * fileName names the preferences file and key the entry within it. A missing entry yields ""
     * rather than a default.
     */
    public String getPref(String fileName, String key) {
        String pr = this.context.getSharedPreferences(fileName, 0).getString(key, "");
        if (pr.equals(null)) {
            return "null";
        }
        return pr;
    }

    public void setPref(String fileName, String key, String value) {
        SharedPreferences.Editor editor = this.context.getSharedPreferences(fileName, 0).edit();
        editor.putString(key, value);
        // apply updates memory at once and writes to disk in the background.
        editor.apply();
    }
}
