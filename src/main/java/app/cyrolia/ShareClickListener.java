/*
 * Shares the row's video through a system chooser. The uri goes out as an ACTION_SEND stream with
 * a read grant and a fixed subject and text.
 */
package app.cyrolia;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public class ShareClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    public final VideoEntry video;
    public final int position;

    public ShareClickListener(VideoListAdapter adapter, VideoEntry video, int position) {
        this.adapter = adapter;
        this.video = video;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Activity activity = this.adapter.activity;
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Only apps that accept the application/mp4 type are offered in the chooser.
        intent.setType("application/mp4");
        intent.putExtra(Intent.EXTRA_STREAM, this.video.uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...");
        intent.putExtra(Intent.EXTRA_TEXT, "Sharing File...");
        activity.startActivity(Intent.createChooser(intent, "Share file"));
    }

}
