package app.slides.ui;

import android.os.SystemClock;
import android.view.View;

import com.oq.AnimatedTextOnVideo.GenerationSlidesActivity;
import com.oq.AnimatedTextOnVideo.R;

import app.animation.slides.Slide;
import app.common.util.ToastHelper;
import app.util.CommonUtils;

public class WordModeClickListener implements View.OnClickListener {
    public final AnimationTypePanel panel;

    public WordModeClickListener(AnimationTypePanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {

        // A tap less than a second after the last one only records the time and shows the warning.
        long elapsedTime = CommonUtils.checkClickInterval(panel.activity.slideAnimator.lastClickTime);
        if (elapsedTime==0) {
            panel.activity.slideAnimator.lastClickTime = SystemClock.elapsedRealtime();
            // Display a message indicating that the user should not click too quickly
            ToastHelper.showToast(panel.activity.getString(R.string.slide_generation_masseage_please_do_not_click_fast), panel.activity);
            return;
        }

        // Clear every entrance highlight first so only the Word card shows as selected.
        panel.clearEntranceSelection();
        panel.entranceWordLayout.setBackground(panel.activity.getApplicationContext().getDrawable(R.drawable.style_cardview_entrance_button_selected));
        GenerationSlidesActivity gsa = panel.activity;
        Slide slide = gsa.currentSlide;
        slide.inAnimateBy = "Word";
        // The slide is saved before the animator reapplies the entrance to the current slide.
        gsa.slideDao.updateSlide(slide);
        gsa.slideAnimator.playSlide(gsa.currentSlide, false, false);
    }
}
