/*
 * Seeks the preview player to the host's endSeconds in milliseconds. The cast truncates, so 1.0004
 * s becomes 1000.
 */
package app.slides.ui;

public class SeekPreviewOutTask implements Runnable {
    public final TimelineDragListener holder;

    public SeekPreviewOutTask(TimelineDragListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.host.activity.player.seekTo((long) (this.holder.host.endSeconds * 1000));
    }
}
