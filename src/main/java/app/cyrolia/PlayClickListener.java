/*
 * Opens the row's video in an external player by sending an ACTION_VIEW intent for its uri, typed
 * as video/mp4.
 */
package app.cyrolia;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.StrictMode;
import android.view.View;

public class PlayClickListener implements View.OnClickListener {

    public final VideoListAdapter adapter;
    public final VideoEntry video;
    public final int position;

    public PlayClickListener(VideoListAdapter v, VideoEntry video, int position) {
        this.adapter = v;
        this.video = video;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Activity activity = adapter.activity;
        // Allows handing a file:// uri to the external player on API 24+
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                // The method is hidden from the public SDK, so it is found by reflection. It
                // relaxes the process-wide VM policy, and if the lookup or call fails the error is
                // only printed.
                StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(video.uri, "video/mp4");
            // NEW_TASK lets the player start in its own task, and the read grant lets it open a
            // content uri.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // If no app handles the intent, the exception is printed and the click has no visible
            // effect.
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
