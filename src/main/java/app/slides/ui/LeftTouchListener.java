/*
 * Handles touches on the left margin control. It stores the view and the "LEFT" label on the
 * shared TextStyleController, applies each shift through shiftMargin, and redraws it with
 * slideAnimator.setTextMargin, while the caller supplies the long-press runnable.
 */
package app.slides.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class LeftTouchListener implements View.OnTouchListener {
    public final TextStyleController controller;
    public final Runnable longPressAction;

    public LeftTouchListener(TextStyleController controller, Runnable longPressRunnable) {
        this.controller = controller;
        this.longPressAction = longPressRunnable;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Written on every event, moves included, so the controller's anchorView and label always
        // point at the last edge control touched.
        controller.anchorView = view;
        controller.label = "LEFT";
        // ACTION_DOWN (0) applies one shift and queues longPressAction. ACTION_UP (1) or
        // ACTION_CANCEL (3) removes it, whether or not the timeout has elapsed.
        if (motionEvent.getAction() == 0) {
            controller.shiftMargin(controller.label);
            controller.activity.slideAnimator.setTextMargin(controller.activity.currentSlide);
            view.postDelayed(longPressAction, ViewConfiguration.getLongPressTimeout());
        } else if(motionEvent.getAction() == 1 || motionEvent.getAction() == 3) {
            view.removeCallbacks(longPressAction);
        }

        return true;
    }
}
