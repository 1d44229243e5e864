/*
 * Handles a tap on the "All" entrance option. Unless the tap comes too soon after the last one, it
 * clears the panel's entrance selection and highlights the All card. It then sets the current
 * slide's entrance mode to "All", saves the slide through the DAO and replays it in the slide
 * animator.
 */
package app.slides.ui;

import android.os.SystemClock;
import android.view.View;

import com.oq.AnimatedTextOnVideo.GenerationSlidesActivity;
import com.oq.AnimatedTextOnVideo.R;

import app.animation.slides.Slide;
import app.common.util.ToastHelper;
import app.util.CommonUtils;

public class AllModeClickListener implements View.OnClickListener {
    public final AnimationTypePanel panel;

    public AllModeClickListener(AnimationTypePanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        // A tap less than a second after the last one only records the time and shows the warning.
        if (CommonUtils.checkClickInterval(this.panel.activity.slideAnimator.lastClickTime)==0) {
            this.panel.activity.slideAnimator.lastClickTime = SystemClock.elapsedRealtime();
            ToastHelper.showToast(this.panel.activity.getString(R.string.slide_generation_masseage_please_do_not_click_fast), this.panel.activity);
            return;
        }
        // clearEntranceSelection runs before the selected drawable is set, so nothing it resets
        // can overwrite the All card's highlight.
        this.panel.clearEntranceSelection();
        this.panel.entranceAllLayout.setBackground(panel.activity.getApplicationContext().getDrawable(R.drawable.style_cardview_entrance_button_selected));
        GenerationSlidesActivity gsa = this.panel.activity;
        Slide slide = gsa.currentSlide;
        slide.inAnimateBy = "All";
        // Save the slide, then reapply the entrance animation.
        gsa.slideDao.updateSlide(slide);
        // slide and gsa.currentSlide are the same object, so the replay sees the new entrance
        // mode.
        gsa.slideAnimator.playSlide(gsa.currentSlide, false, false);
    }
}
