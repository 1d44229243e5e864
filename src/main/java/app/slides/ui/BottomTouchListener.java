/*
 * Handles touches on the bottom margin control by writing its view and the "BOTTOM" label into the
 * shared TextStyleController, and shiftMargin receives that label. It shows the result through
 * slideAnimator.setTextMargin, and the caller supplies the long-press runnable.
 */
package app.slides.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class BottomTouchListener implements View.OnTouchListener {
    public final TextStyleController controller;
    public final Runnable longPressAction;

    public BottomTouchListener(TextStyleController controller, Runnable longPressRunnable) {
        this.controller = controller;
        this.longPressAction = longPressRunnable;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        controller.anchorView = view;
        controller.label = "BOTTOM";
        // On ACTION_DOWN (0) the margin shifts once immediately. longPressAction is queued for the
        // long-press timeout, and ACTION_UP (1) or ACTION_CANCEL (3) cancels it.
        if (motionEvent.getAction() == 0) {
            controller.shiftMargin(controller.label);
            controller.activity.slideAnimator.setTextMargin(controller.activity.currentSlide);
            view.postDelayed(longPressAction, ViewConfiguration.getLongPressTimeout());
        }  else if(motionEvent.getAction() == 1 || motionEvent.getAction() == 3) {
            view.removeCallbacks(longPressAction);
        }
        // Returning true consumes the gesture, so this view keeps receiving the later up and
        // cancel events that remove longPressAction.
        return true;
    }
}
