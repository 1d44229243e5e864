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
        // Each click subtracts 10 with no lower limit, so spacing can go negative.
        slide.lineSpacing -= 10;
        this.controller.activity.slidePreview.refresh(slide);
        this.controller.activity.slideAnimator.applyLineSpacing(this.controller.activity.currentSlide);
    }
}
