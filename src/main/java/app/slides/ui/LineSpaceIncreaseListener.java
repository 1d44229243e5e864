package app.slides.ui;

import android.view.View;

import app.animation.slides.Slide;

public class LineSpaceIncreaseListener implements View.OnClickListener {
    public final TextStyleController controller;

    public LineSpaceIncreaseListener(TextStyleController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        Slide slide = controller.activity.currentSlide;
        // Each click adds 10 with no upper limit. The slide is saved before the animator
        // reapplies spacing.
        slide.textLineSpace += 10;
        controller.activity.slideDao.updateSlide(slide);
        controller.activity.slideAnimator.setLineSpacing(controller.activity.currentSlide);
    }
}
