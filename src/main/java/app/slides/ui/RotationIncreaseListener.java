package app.slides.ui;

import android.view.View;

public class RotationIncreaseListener implements View.OnClickListener {
    public final TextStyleController controller;

    public RotationIncreaseListener(TextStyleController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        // rotate() adds 5 with no wrap and saves the slide. The animator then reapplies
        // rotation.
        controller.rotate(5);
        controller.activity.slideAnimator.setTextRotation(this.controller.activity.currentSlide);
    }
}
