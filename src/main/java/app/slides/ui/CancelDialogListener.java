/*
 * Negative-button handler for the add-slide dialog: it cancels the dialog and ignores the panel
 * given to its constructor.
 */
package app.slides.ui;

import android.content.DialogInterface;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    public CancelDialogListener(SlideListPanel panel) {
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.cancel();
    }
}
