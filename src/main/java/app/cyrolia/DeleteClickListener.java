/*
 * Asks for confirmation before a saved video is deleted. A click builds an alert dialog on the
 * adapter's activity. Its Yes button hands the activity and this row's video to
 * DeleteSavedVideoClickListener, and its No button goes to CancelSavedVideoListener.
 */
package app.cyrolia;

import android.app.AlertDialog;
import android.view.View;

import app.slides.CancelSavedVideoListener;
import app.slides.DeleteSavedVideoClickListener;

import com.oq.AnimatedTextOnVideo.R;
import com.oq.AnimatedTextOnVideo.SavedVideoActivity;

public class DeleteClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    public final VideoEntry video;
    public final int position;

    public DeleteClickListener(VideoListAdapter adapter, VideoEntry video, int i) {
        this.adapter = adapter;
        this.video = video;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // An AlertDialog needs an activity context, so the adapter's activity is used rather than
        // the clicked view.
        SavedVideoActivity activity = this.adapter.activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("Are you sure you want to delete the video?");
        builder.setPositiveButton(R.string.Alert_Dialog_Btn_Yes, new DeleteSavedVideoClickListener(activity, this.video));
        builder.setNegativeButton(R.string.Alert_Dialog_Btn_No, new CancelSavedVideoListener(activity));
        builder.create().show();
    }
}
