/*
 * Click handler for the exit All option, using slideAnimator.lastClickTime as a throttle shared
 * with the other animate-by listeners. An accepted tap clears the exit highlights before marking
 * All, and that order matters, because the reverse would wipe out the new highlight. It then
 * stores "All" in outAnimateBy, saves the slide, and replays it with true as the first playSlide
 * argument, as each exit listener does.
 */
package app.slides.ui;

import android.os.SystemClock;
import android.view.View;

import app.common.util.ToastHelper;
import app.util.CommonUtils;

import com.oq.AnimatedTextOnVideo.R;

public class ExitAllClickListener implements View.OnClickListener {
    public final AnimationTypePanel controller;

    public ExitAllClickListener(AnimationTypePanel controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        // A tap less than a second after the last one only records the time and shows the warning.
        if (CommonUtils.checkClickInterval(controller.activity.slideAnimator.lastClickTime) == 0) {
            controller.activity.slideAnimator.lastClickTime = SystemClock.elapsedRealtime();
            ToastHelper.showToast(controller.activity.getString(R.string.slide_generation_masseage_please_do_not_click_fast), controller.activity);
        } else {
            controller.clearExitSelection();
            controller.exitAllLayout.setBackground(controller.activity.getApplicationContext().getDrawable(R.drawable.style_cardview_exit_button_selected));
            controller.activity.currentSlide.outAnimateBy = "All";
            controller.activity.slideDao.updateSlide(controller.activity.currentSlide);
            controller.activity.slideAnimator.playSlide(controller.activity.currentSlide, true, false);
        }
    }
}
