/*
 * When the media scanner finishes with an exported file, stores the scanned content Uri and that
 * file on the activity. Both fields are assigned together in one runnable on the UI thread; the
 * scanned path is only logged.
 */
package app.slides;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.oq.AnimatedTextOnVideo.VideoSlideGenerateActivity;

import java.io.File;

/**
 * Listener that is called when the file media scan is finished
 */
public class MediaScanFileListener implements MediaScannerConnection.OnScanCompletedListener {
    public final VideoSlideGenerateActivity activity;
    public final File file;

    public MediaScanFileListener(VideoSlideGenerateActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onScanCompleted(final String path, final Uri uri) {
        Log.i("onScanCompleted", path + "com.oq.AnimatedTextOnVideo");
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                activity.videoUri = uri;
                activity.outputFile = file;
            }
        });

    }

}
