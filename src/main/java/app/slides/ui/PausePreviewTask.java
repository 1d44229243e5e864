package app.slides.ui;

/**
 * Pauses preview playback with the same setPlayWhenReady(false) call as StopPreviewTask.
 */
public class PausePreviewTask implements Runnable {
    public final TimelineDragListener holder;

    public PausePreviewTask(TimelineDragListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.host.activity.player.setPlayWhenReady(false);
    }
}
