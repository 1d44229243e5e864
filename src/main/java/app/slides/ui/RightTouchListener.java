/*
 * Handles touches on the right margin control. It writes its view and the "Right" label into the
 * shared TextStyleController, calls shiftMargin with that label and redraws through
 * slideAnimator.setTextMargin, while the caller supplies the long-press runnable.
 */
package app.slides.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class RightTouchListener implements View.OnTouchListener {
    public final TextStyleController controller;
    public final Runnable longPressAction;

    public RightTouchListener(TextStyleController controller, Runnable longPressRunnable) {
        this.controller = controller;
        this.longPressAction = longPressRunnable;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        controller.anchorView = view;
        controller.label = "Right";
        // Down (0) gives one immediate shift plus a delayed longPressAction. Up (1) or cancel (3)
        // removes the delayed action.
        if (motionEvent.getAction() == 0) {
            controller.shiftMargin(controller.label);
            controller.activity.slideAnimator.setTextMargin(controller.activity.currentSlide);
            view.postDelayed(longPressAction, ViewConfiguration.getLongPressTimeout());
        }  else if(motionEvent.getAction() == 1 || motionEvent.getAction() == 3){
            view.removeCallbacks(longPressAction);
        }
        // Consuming every event keeps the up and cancel events coming to this view, so the queued
        // action can be removed.
        return true;
    }
}
