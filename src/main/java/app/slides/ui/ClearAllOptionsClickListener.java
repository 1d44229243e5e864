package app.slides.ui;

import android.view.View;

public class ClearAllOptionsClickListener implements View.OnClickListener {
    public final DirectionController controller;

    public ClearAllOptionsClickListener(DirectionController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        // Zeroes all four offsets, saves, then applies the margins, so the view reflects the saved
        // slide.
        controller.activity.slide.offsetTop = 0;
        controller.activity.slide.offsetBottom = 0;
        controller.activity.slide.offsetLeft = 0;
        controller.activity.slide.offsetRight = 0;
        controller.activity.slideStore.save(controller.activity.slide);
        controller.activity.slideAnimator.setTextMargin(controller.activity.slide);
    }
}
