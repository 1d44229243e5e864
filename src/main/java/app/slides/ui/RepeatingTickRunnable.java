package app.slides.ui;

/**
 * Moves by the current step, reapplies the slide's text margin and
 * reschedules itself every 100 ms.
 */
public class RepeatingTickRunnable implements Runnable {
    public final DirectionController owner;

    public RepeatingTickRunnable(DirectionController owner) {
        this.owner = owner;
    }

    /**
     * Moves by stepSize and reposts itself on tickView every 100 ms until it is removed from
     * there. A stepSize of 5 moves 50 per second.
     */
    @Override
    public void run() {
        owner.move(owner.stepSize);
        owner.activity.slideAnimator.setTextMargin(owner.activity.currentSlide);
        owner.tickView.postDelayed(this, 100);
    }
}
