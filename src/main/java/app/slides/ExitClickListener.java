/*
 * Calls finish on the activity it was given whichever dialog button triggers it. finish only asks
 * the system to end the activity and returns at once.
 */
package app.slides;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Leaves the app: the home screen is the root activity, so finishing it closes the app.
 */
public class ExitClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public ExitClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
