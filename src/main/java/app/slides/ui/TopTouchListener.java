/*
 * Handles touches on the top margin control. It records its view and the "Top" label on the shared
 * TextStyleController, shifts through shiftMargin and redraws with slideAnimator.setTextMargin,
 * while the caller supplies the long-press runnable.
 */
package app.slides.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class TopTouchListener implements View.OnTouchListener  {
    public final TextStyleController controller;
    public final Runnable longPressAction;

    public TopTouchListener(TextStyleController controller, Runnable longPressRunnable) {
        this.controller = controller;
        this.longPressAction = longPressRunnable;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Set before the action check, so even move events update the controller to this view.
        controller.anchorView = view;
        controller.label = "Top";
        // 0 is ACTION_DOWN: shift once now, then run longPressAction after the long-press timeout
        // until ACTION_UP (1) or ACTION_CANCEL (3) removes it.
        if (motionEvent.getAction() == 0) {
            controller.shiftMargin(controller.label);
            controller.activity.slideAnimator.setTextMargin(controller.activity.currentSlide);
            view.postDelayed(longPressAction, ViewConfiguration.getLongPressTimeout());
        } else if(motionEvent.getAction() == 1 || motionEvent.getAction() == 3){
            view.removeCallbacks(longPressAction);
        }
        return true;
    }
}
