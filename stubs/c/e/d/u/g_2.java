// Stand-in for Firebase Remote Config (FirebaseRemoteConfig), which no registry serves.
// There is no config server: a fetch fails, nothing is activated and every key reads "".
package c.e.d.u;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class g_2 {
    private static g_2 instance;

    public static synchronized g_2 getInstance() {
        if (instance == null) {
            instance = new g_2();
        }
        return instance;
    }

    /** Completes unsuccessfully: there is no server to fetch from. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new IOException("No remote config server"));
    }

    /** activate: nothing was fetched, so nothing changes. */
    public Task<Boolean> a() {
        return Tasks.forResult(false);
    }

    /** getString: no value was ever fetched, so the empty default. */
    public String a(String key) {
        return "";
    }
}
