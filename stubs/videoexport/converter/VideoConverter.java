// Stand-in for the app's GPU video export engine, which no registry serves. It steps through the
// frame times, fires the scheduler's scripts for each, reports progress, and writes the output as
// a copy of the input video (it renders no frames).
package videoexport.converter;

import android.app.Activity;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Size;
import android.webkit.WebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.schedule.ClassScheduler;
import app.video.encoder.codec.VideoEncoder;

public class VideoConverter {
    /** What the engine reports while it exports. */
    public interface Listener {
        void onCompleted();

        /** progress, 0 to 1 */
        void onProgress(double progress);

        void onFailed(Exception exception);

        void onCanceled();
    }

    private final Uri src;
    private final String destPath;
    private final Context context;
    private final ClassScheduler scheduler;

    public Size outputSize;
    public int rotation;
    public VideoEncoder overlay;
    public Listener progressListener;
    public EncoderJob encoderJob;

    /** The WebView and the activity are what the real engine paints over each frame. */
    public VideoConverter(Uri src, String destPath, Context context, WebView webView, Activity activity, ClassScheduler scheduler) {
        this.src = src;
        this.destPath = destPath;
        this.context = context;
        this.scheduler = scheduler;
    }

    /** Starts the export on its own thread and returns at once; encoderJob is set on return. */
    public void start() {
        encoderJob = new EncoderJob();
        encoderJob.start();
    }

    public class EncoderJob extends Thread {
        public volatile boolean cancelled;

        @Override
        public void run() {
            try {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(context, src);
                long duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                retriever.release();
                long prev = 0;
                for (long t = 0; t <= duration; t += scheduler.maxDelay) {
                    if (cancelled) {
                        new File(destPath).delete();
                        progressListener.onCanceled();
                        return;
                    }
                    scheduler.collectActionsBetween(prev, t);
                    prev = t;
                    progressListener.onProgress((double) t / duration);
                }
                try (InputStream in = context.getContentResolver().openInputStream(src);
                     OutputStream out = new FileOutputStream(destPath)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                progressListener.onCompleted();
            } catch (Exception e) {
                progressListener.onFailed(e);
            }
        }
    }
}
