/*
 * Scrolls the slide strip fully to its end, once.
 */
package app.slides.ui;

import android.view.View;

import java.util.TimerTask;

public class ScrollToEndTask extends TimerTask {
    public final SlideListPanel holder;

    public ScrollToEndTask(SlideListPanel holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // Timer tasks run on a background thread, so the scroll is posted to the UI thread.
        holder.activity.runOnUiThread(new Runnable() {
            public void run() {
                // In right-to-left layouts the end of the strip is on the left.
                if (holder.activity.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    holder.slideScrollView.fullScroll(View.FOCUS_LEFT);
                } else {
                    holder.slideScrollView.fullScroll(View.FOCUS_RIGHT);
                }
            }
        });

        // Cancelling stops the repeating schedule, so the task runs only once.
        this.cancel();
    }
}
