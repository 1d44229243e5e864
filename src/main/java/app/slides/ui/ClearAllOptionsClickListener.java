/*
 * Click handler that zeroes all four text margins of the current slide, saves the slide, and then
 * reapplies the margins through slideAnimator so the preview shows the text with no offset.
 */
package app.slides.ui;

import android.view.View;

public class ClearAllOptionsClickListener implements View.OnClickListener {
    public final TextStyleController controller;

    public ClearAllOptionsClickListener(TextStyleController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.activity.currentSlide.textMarginTop = 0;
        controller.activity.currentSlide.textMarginBottom = 0;
        controller.activity.currentSlide.textMarginLeft = 0;
        controller.activity.currentSlide.textMarginRight = 0;
        controller.activity.slideDao.updateSlide(controller.activity.currentSlide);
        controller.activity.slideAnimator.setTextMargin(controller.activity.currentSlide);
    }
}
