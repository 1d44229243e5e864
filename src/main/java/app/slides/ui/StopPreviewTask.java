/*
 * Pauses preview playback by setting the player's play-when-ready flag to false, without seeking.
 */
package app.slides.ui;

public class StopPreviewTask implements Runnable {
    public final TimelineDragListener holder;

    public StopPreviewTask(TimelineDragListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.host.activity.player.setPlayWhenReady(false);
    }
}
