/*
 * A dialog click listener that, for any button, simply cancels the dialog; cancelling also
 * notifies any cancel listener the dialog has.
 */
package app.slides;

import android.content.DialogInterface;

import com.oq.AnimatedTextOnVideo.GenerationSlidesActivity;

public class SaveDialogCancelListener implements DialogInterface.OnClickListener{
    public final GenerationSlidesActivity activity;

    public SaveDialogCancelListener(GenerationSlidesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
