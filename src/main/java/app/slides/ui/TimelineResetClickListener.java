package app.slides.ui;

import android.view.View;

/**
 * Only opens the change-timing dialog; no slide data changes here.
 */
public class TimelineResetClickListener implements View.OnClickListener {
    public final ChangeTimingController host;

    public TimelineResetClickListener(ChangeTimingController host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.showChangeTimingDialog();
    }
}
