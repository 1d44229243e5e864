/*
 * Cancels the dialog it is attached to and does nothing else. It does not read which, so it gives
 * the same result for whichever button it is set on.
 */
package app.slides;

import android.content.DialogInterface;

import com.oq.AnimatedTextOnVideo.SavedVideoActivity;

/**
 * Closes the delete dialog by cancelling it; the video stays.
 */
public class CancelSavedVideoListener implements DialogInterface.OnClickListener {
    public final SavedVideoActivity activity;

    public CancelSavedVideoListener(SavedVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
