/*
 * Toggles full preview. It pauses only when a player exists, is set to play and is in fullPreview
 * mode. Any other state, a running single-slide replay included, starts full playback from
 * currentSlide and switches the icons.
 */
package app.slides;

import android.view.View;

import com.oq.AnimatedTextOnVideo.GenerationSlidesActivity;

/**
 * The replay-all button: while all slides play it pauses, otherwise it plays the whole video with
 * every slide and shows the pause icon on this button.
 */
public class ReplayAllClickListener implements View.OnClickListener {
    public final GenerationSlidesActivity activity;

    public ReplayAllClickListener(GenerationSlidesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.player != null && activity.player.getPlayWhenReady() && activity.fullPreview) {
            activity.stopPlayback();
        } else {
            activity.slideAnimator.playSlide(activity.currentSlide, false, true);
            activity.updateReplayIcons(false, true);
        }
    }
}
