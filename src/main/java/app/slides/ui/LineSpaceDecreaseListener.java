/*
 * Lowers the current slide's line spacing by 10 per click, saves the slide, then has the animator
 * reapply spacing to it.
 */
package app.slides.ui;

import android.view.View;

import app.animation.slides.Slide;

public class LineSpaceDecreaseListener implements View.OnClickListener {
    public final TextStyleController controller;

    public LineSpaceDecreaseListener(TextStyleController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        Slide slide = this.controller.activity.currentSlide;
        // There is no lower bound, so a spacing of 5 becomes -5.
        slide.textLineSpace -= 10;
        this.controller.activity.slideDao.updateSlide(slide);
        this.controller.activity.slideAnimator.setLineSpacing(this.controller.activity.currentSlide);
    }
}
