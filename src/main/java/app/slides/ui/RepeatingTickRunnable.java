package app.slides.ui;

/**
 * Moves toward the held side, reapplies the slide's text margin and
 * reschedules itself every 100 ms.
 */
public class RepeatingTickRunnable implements Runnable {
    public final TextStyleController owner;

    public RepeatingTickRunnable(TextStyleController owner) {
        this.owner = owner;
    }

    /**
     * Moves one unit toward the held side and reposts itself on anchorView every 100 ms until
     * it is removed from there.
     */
    @Override
    public void run() {
        owner.shiftMargin(owner.label);
        owner.activity.slideAnimator.setTextMargin(owner.activity.currentSlide);
        owner.anchorView.postDelayed(this, 100);
    }
}
