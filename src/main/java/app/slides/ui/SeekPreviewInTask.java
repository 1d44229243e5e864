/*
 * Seeks the preview player to the host's startSeconds in milliseconds. The cast drops any fraction
 * of a millisecond, so 2.5 s becomes 2500.
 */
package app.slides.ui;

public class SeekPreviewInTask implements Runnable {
    public final TimelineDragListener holder;

    public SeekPreviewInTask(TimelineDragListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.host.activity.player.seekTo((long) (this.holder.host.startSeconds * 1000));
    }
}
