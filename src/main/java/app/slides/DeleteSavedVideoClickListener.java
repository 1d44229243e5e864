/*
 * Removes one saved video in three steps: the file on disk, then the adapter's list entry, then
 * the empty label, which is updated to match the list.
 */
package app.slides;

import android.content.DialogInterface;
import android.view.View;

import app.cyrolia.VideoEntry;

import com.oq.AnimatedTextOnVideo.SavedVideoActivity;

/**
 * Deletes the saved video's file and drops it from the list; the empty label follows the list.
 */
public class DeleteSavedVideoClickListener implements DialogInterface.OnClickListener {
    public final SavedVideoActivity activity;
    public final VideoEntry video;

    public DeleteSavedVideoClickListener(SavedVideoActivity activity, VideoEntry video) {
        this.activity = activity;
        this.video = video;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // File.delete returns false instead of throwing when it cannot remove the file; the list
        // update below runs whatever it returns.
        video.file.delete();
        activity.savedVideoAdapter.videos.remove(video);
        // Redraws every row, since the removed entry's position is not known here.
        activity.savedVideoAdapter.notifyDataSetChanged();
        // The size is read after the remove, so deleting the last video shows the empty label.
        if (activity.savedVideoAdapter.videos.size() > 0)
            activity.emptyView.setVisibility(View.GONE);
        else
            activity.emptyView.setVisibility(View.VISIBLE);
    }
}
