/*
 * Cancels the dialog whichever button it is bound to; the activity passed in is kept but not used
 * in onClick.
 */
package app.slides;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Closes the dialog by cancelling it; nothing else changes.
 */
public class DismissClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public DismissClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
