/*
 * Rewinds the activity's player to position 0 and leaves it paused; the player must already exist
 * when this runs.
 */
package app.slides;

import com.oq.AnimatedTextOnVideo.GenerationSlidesActivity;

public class PlayerResetRunnable implements java.lang.Runnable {
    public final GenerationSlidesActivity activity;

    public PlayerResetRunnable(GenerationSlidesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.player.seekTo(0L);
        activity.player.setPlayWhenReady(false);
    }
}
