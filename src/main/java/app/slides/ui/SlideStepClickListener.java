package app.slides.ui;

import android.view.View;

/**
 * Moves by -5 and reapplies the current slide's text rotation.
 */
public class SlideStepClickListener implements View.OnClickListener {
    public final DirectionController owner;

    public SlideStepClickListener(DirectionController owner) {
        this.owner = owner;
    }

    /**
     * Always steps by -5, then reapplies the rotation so the preview shows the new value.
     */
    @Override
    public void onClick(View v) {
        owner.move(-5);
        owner.activity.slideAnimator.setTextRotation(owner.activity.currentSlide);
    }
}
