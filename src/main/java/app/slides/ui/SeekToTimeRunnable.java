/*
 * Runnable that seeks the activity's player to a position in milliseconds. The position is fixed
 * when the runnable is built, not read when it runs.
 */
package app.slides.ui;

public class SeekToTimeRunnable implements Runnable {
    public final SlideAnimator controller;
    public final long timeMillis;

    public SeekToTimeRunnable(SlideAnimator slideAnimator, long startTime) {
        this.controller = slideAnimator;
        this.timeMillis = startTime;
    }

    @Override
    public void run() {
        controller.activity.player.seekTo(timeMillis);
    }
}
