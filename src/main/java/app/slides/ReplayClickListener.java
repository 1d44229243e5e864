/*
 * Works like the replay-all button with the fullPreview test inverted. It pauses only a
 * single-slide replay, so pressing it during full preview restarts just the current slide.
 */
package app.slides;

import android.view.View;

import com.oq.AnimatedTextOnVideo.GenerationSlidesActivity;

/**
 * The replay button: while the current slide plays it pauses, otherwise it replays the current
 * slide (playSlide sets the pause icon).
 */
public class ReplayClickListener implements View.OnClickListener {
    public final GenerationSlidesActivity activity;

    public ReplayClickListener(GenerationSlidesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.player != null && activity.player.getPlayWhenReady() && !activity.fullPreview) {
            activity.stopPlayback();
        } else {
            activity.slideAnimator.playSlide(activity.currentSlide, false, false);
        }
    }
}
