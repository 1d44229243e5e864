package app.slides.ui;

/**
 * Pauses preview playback with the same setPlaying(false) call as StopPreviewTask.
 */
public class PausePreviewTask implements Runnable {
    public final TimelineDragListener holder;

    public PausePreviewTask(TimelineDragListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.host.activity.previewPlayer.setPlaying(false);
    }
}
