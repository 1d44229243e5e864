package app.slides.ui;

import android.view.View;

import app.animation.slides.Slide;

/**
 * Sets the current slide's bottom text margin to 0, saves the slide
 * and reapplies its text rotation.
 */
public class ResetClickListener implements View.OnClickListener {
    public final DirectionController owner;

    public ResetClickListener(DirectionController owner) {
        this.owner = owner;
    }

    /**
     * Saves before reapplying the rotation so the stored slide and the preview agree. Only the
     * bottom margin is reset.
     */
    @Override
    public void onClick(View v) {
        Slide s = owner.activity.currentSlide;
        s.textMarginBottom = 0;
        owner.activity.slideDao.updateSlide(s);
        owner.activity.slideAnimator.setTextRotation(owner.activity.currentSlide);
    }
}
