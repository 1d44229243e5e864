/*
 * Starts a new thread whose only job is to post back to the UI thread. There it tells the
 * activity's animation type panel to show its "In" types, so the view call always runs on the UI
 * thread.
 */
package app.slides;

import com.oq.AnimatedTextOnVideo.GenerationSlidesActivity;

public class ShowInAnimationRunnable implements java.lang.Runnable {
    public final GenerationSlidesActivity activity;

    public ShowInAnimationRunnable(GenerationSlidesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        new Thread(new java.lang.Runnable() {
            @Override
            public void run() {
                activity.runOnUiThread(new java.lang.Runnable() {
                    @Override
                    public void run() {
                        activity.animationTypePanel.showAnimationTypes("In");
                    }
                });
            }
        }).start();
    }

}
