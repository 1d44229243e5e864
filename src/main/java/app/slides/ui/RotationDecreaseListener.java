/*
 * Click handler for a rotate-down button that lowers the current slide's text rotation through the
 * shared TextStyleController.
 */
package app.slides.ui;

import android.view.View;

/**
 * Moves by -5 and reapplies the current slide's text rotation.
 */
public class RotationDecreaseListener implements View.OnClickListener {
    public final TextStyleController owner;

    public RotationDecreaseListener(TextStyleController owner) {
        this.owner = owner;
    }

    /**
     * Always steps by -5, then reapplies the rotation so the preview shows the new value.
     */
    @Override
    public void onClick(View v) {
        owner.rotate(-5);
        owner.activity.slideAnimator.setTextRotation(owner.activity.currentSlide);
    }
}
