/*
 * Forwards a tap to the controller's showChangeTimingDialog; any view it is set on gives the same
 * call.
 */
package app.slides.ui;

import android.view.View;

/**
 * Only opens the change-timing dialog; no slide data changes here.
 */
public class ChangeTimingClickListener implements View.OnClickListener {
    public final ChangeTimingController host;

    public ChangeTimingClickListener(ChangeTimingController host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.showChangeTimingDialog();
    }
}
