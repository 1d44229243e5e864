/*
 * A dialog button listener whose only effect is to cancel the dialog it is attached to. It does
 * not branch on which, so the result is the same for any button it is bound to.
 */
package app.slides;

import android.content.DialogInterface;

import com.oq.AnimatedTextOnVideo.ProjectsActivity;

/**
 * Closes the rename dialog by cancelling it; the project keeps its name.
 */
public class CancelClickListener implements DialogInterface.OnClickListener {
    public final ProjectsActivity activity;

    public CancelClickListener(ProjectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
