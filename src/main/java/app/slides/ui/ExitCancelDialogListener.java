/*
 * Cancel-button handler for the entrance/exit dialog: it cancels the dialog and ignores the holder
 * given to its constructor.
 */
package app.slides.ui;

import android.content.DialogInterface;

public class ExitCancelDialogListener implements DialogInterface.OnClickListener {
    public ExitCancelDialogListener(InteractionDialogHolder dialogHolder1) {
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.cancel();
    }
}
