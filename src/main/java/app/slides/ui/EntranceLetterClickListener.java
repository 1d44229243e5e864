/*
 * Click handler for the entrance Letter option. Its throttle is slideAnimator.lastClickTime, a
 * single value shared with the exit listeners, so a fast tap on any of them is judged against the
 * same time. An accepted tap clears the entrance highlights, marks Letter, stores "Letter" in
 * inAnimateBy and saves the slide.
 */
package app.slides.ui;

import android.os.SystemClock;
import android.view.View;

import app.common.util.ToastHelper;
import app.util.CommonUtils;

import com.oq.AnimatedTextOnVideo.R;

public class EntranceLetterClickListener implements View.OnClickListener {
    public final AnimationTypePanel controller;

    public EntranceLetterClickListener(AnimationTypePanel controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        // A tap less than a second after the last one only records the time and shows the warning.
        if (CommonUtils.checkClickInterval(controller.activity.slideAnimator.lastClickTime) == 0) {
            controller.activity.slideAnimator.lastClickTime = SystemClock.elapsedRealtime();
            ToastHelper.showToast(controller.activity.getString(R.string.slide_generation_masseage_please_do_not_click_fast), controller.activity);
        } else {
            // Clearing must come first, because clearEntranceSelection would otherwise overwrite
            // the highlight set on the next line.
            controller.clearEntranceSelection();
            controller.entranceLetterLayout.setBackground(controller.activity.getApplicationContext().getDrawable(R.drawable.style_cardview_entrance_button_selected));
            controller.activity.currentSlide.inAnimateBy = "Letter";
            controller.activity.slideDao.updateSlide(controller.activity.currentSlide);
            // The first playSlide argument is false here, while the three exit listeners pass
            // true.
            controller.activity.slideAnimator.playSlide(controller.activity.currentSlide, false, false);
        }
    }
}
