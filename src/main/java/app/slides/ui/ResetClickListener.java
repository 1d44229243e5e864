package app.slides.ui;

import android.view.View;

import app.animation.slides.Slide;

/**
 * Sets the current slide's text rotation to 0, saves the slide
 * and reapplies its text rotation.
 */
public class ResetClickListener implements View.OnClickListener {
    public final TextStyleController owner;

    public ResetClickListener(TextStyleController owner) {
        this.owner = owner;
    }

    /**
     * Saves before reapplying the rotation so the stored slide and the preview agree. Only the
     * rotation is reset.
     */
    @Override
    public void onClick(View v) {
        Slide s = owner.activity.currentSlide;
        s.textRotation = 0;
        owner.activity.slideDao.updateSlide(s);
        owner.activity.slideAnimator.setTextRotation(owner.activity.currentSlide);
    }
}
