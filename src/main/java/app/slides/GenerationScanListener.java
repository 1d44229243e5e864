/*
 * Runs when the media scanner finishes with a video and prepares the generation screen for the
 * scanned Uri, all in one block posted to the UI thread. It first fills the activity's
 * ChangeTimingController: duration, the two counters and the timeline view along with its drag
 * delegate. It then reads the video's width and height, sizes playerView and webView to that
 * aspect ratio inside RV_VideoPlayerLayout, and schedules ScaleWebViewRunnable 300 ms later. That
 * runnable reads the videoWidth, videoHeight and webView values stored here. Last, it builds a
 * SimpleExoPlayer over the scanned Uri, prepares it, and stops playback once after one second.
 */
package app.slides;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import app.slides.ui.ChangeTimingController;
import app.slides.ui.TimelineDragListener;

import com.google.android.exoplayer2.ui.PlayerView;
import com.oq.AnimatedTextOnVideo.Custom_View_Classes.Custom_Counter_View_Class;
import com.oq.AnimatedTextOnVideo.Custom_View_Classes.New_cutom_TimeLine.VideoTimelineView_modified;
import com.oq.AnimatedTextOnVideo.GenerationSlidesActivity;
import com.oq.AnimatedTextOnVideo.R;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Listener that is called when the media scan is finished.
 */
public class GenerationScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final GenerationSlidesActivity activity;

    public GenerationScanListener(GenerationSlidesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(final String path, final Uri scannedUri) {
        Log.i("onScanCompleted", path + "com.oq.AnimatedTextOnVideo");

        // Finding views, changing layouts and creating the player must all happen on the UI
        // thread, so the whole setup is posted there.
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Prepare the timing controls for the scanned video
                ChangeTimingController controller = activity.changeTimingController;
                controller.videoUri = scannedUri;
                controller.metadataRetriever = new MediaMetadataRetriever();
                controller.metadataRetriever.setDataSource(controller.activity, controller.videoUri);
                // extractMetadata returns a string in milliseconds; if it is missing or not
                // numeric, parseInt throws and the rest of this setup does not run.
                controller.videoDurationMs = Integer.parseInt(controller.metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                // The gap counter uses the entrance color for both icons; the transition counter
                // below uses the exit color for both.
                controller.gapCounter = (Custom_Counter_View_Class) controller.activity.findViewById(R.id.CounterView_Duration_In);
                controller.gapCounter.setIconColors(ContextCompat.getColor(controller.activity.getApplicationContext(), R.color.app_new_interance_color),
                        controller.activity.getApplicationContext().getColor(R.color.app_new_interance_color));
                controller.transitionCounter = (Custom_Counter_View_Class) controller.activity.findViewById(R.id.CounterView_Duration_Out);
                controller.transitionCounter.setIconColors(controller.activity.getApplicationContext().getColor(R.color.app_new_exit_color),
                        controller.activity.getApplicationContext().getColor(R.color.app_new_exit_color));
                controller.timelineView = (VideoTimelineView_modified) controller.activity.findViewById(R.id.timelineView_all_id);
                controller.timelineView.setColor(controller.activity.getColor(R.color.WhiteColor));
                controller.timelineView.setMaxProgressDiff(1.0F);
                controller.timelineView.setVideoPath(controller.videoUri);
                controller.setupTimeline();
                controller.timelineView.setArrowLeftColor(controller.activity.getApplicationContext().getColor(R.color.app_new_interance_color));
                controller.timelineView.setArrowRightColor(controller.activity.getApplicationContext().getColor(R.color.app_new_exit_color));
                Log.d("maxProgressDiff", "maxProgressDiff 1.0");
                // The delegate is built with the controller, so timeline drags act on the
                // controller configured above.
                controller.timelineView.setDelegate(new TimelineDragListener(controller));
                // Logs pixels per second of video, using float division. Example: timeline width 1000
                // and videoDurationMs 5000 give 1000 / 5.0 = 200.
                Log.d("videoGeneration", "" + controller.timelineView.getWidth() / (controller.videoDurationMs / 1000.0F));

                // The views and values stored on the activity here are read later by
                // ScaleWebViewRunnable, the player code and PlaybackProgressListener.
                activity.timeLabel = (TextView) activity.findViewById(R.id.ET_CurrentTime_GenerationActivity_id);
                activity.progressBar = (ProgressBar) activity.findViewById(R.id.progressBar2);
                activity.videoUri = scannedUri;
                activity.playerView = (PlayerView) activity.findViewById(R.id.video_view);
                // widthPixels is the display width; it is only logged here and passed on to
                // ScaleWebViewRunnable.
                DisplayMetrics metrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                int widthPixels = metrics.widthPixels;
                LinearLayout layout = (LinearLayout) activity.findViewById(R.id.RV_VideoPlayerLayout);
                // These are the layout's current measured size; both are 0 if the layout has not
                // been measured yet.
                activity.layoutHeight = layout.getHeight();
                activity.layoutWidth = layout.getWidth();

                // Size the player and the web view to the video's aspect ratio
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                // This second retriever only reads the frame size and is released straight away; a
                // failed release is only printed.
                retriever.setDataSource(activity.getApplicationContext(), activity.videoUri);
                activity.videoWidth = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                double videoHeight = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                try {
                    retriever.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                activity.videoHeight = videoHeight;
                // scaleRatio stays 0.0 in the square case and otherwise becomes the long side
                // divided by the short side.
                activity.scaleRatio = 0.0;
                double videoWidth = activity.videoWidth;
                // A square video makes both views a square with the layout's height as its side,
                // so a 1000×400 layout gives 400×400.
                if (videoWidth == videoHeight) {
                    int height = activity.layoutHeight;
                    activity.webView.setLayoutParams(new LinearLayout.LayoutParams(height, height));
                    int playerHeight = activity.layoutHeight;
                    activity.playerView.setLayoutParams(new LinearLayout.LayoutParams(playerHeight, playerHeight));
                } else if (videoWidth > videoHeight) {
                    double ratio = activity.scaleRatio = videoWidth / videoHeight;
                    int height = activity.layoutHeight;
                    // The height terms cancel, so width starts as the full layout width.
                    int width = activity.layoutWidth - height + height;
                    double widthValue = width;
                    int newHeight = (int) (widthValue / ratio);
                    // If the height fitted to the width is taller than the layout, width and
                    // height are both cut by the same fraction. Example: a 2000×1000 video (ratio
                    // 2.0) in a 1000×400 layout gives newHeight 500. minusPercentage is then
                    // 100/500 = 0.2, so the size becomes 800×400 and keeps the 2:1 ratio.
                    if (height < newHeight) {
                        double newHeightValue = newHeight;
                        double minusPercentage = (newHeight - height) / newHeightValue;
                        newHeight -= (int) (newHeightValue * minusPercentage);
                        width -= (int) (widthValue * minusPercentage);
                        Log.d("newMinusPercentage", "" + newHeight * minusPercentage);
                    }
                    activity.webView.setLayoutParams(new LinearLayout.LayoutParams(width, newHeight));
                    // The player view is given the web view's layout params, so both get the same
                    // size.
                    activity.playerView.setLayoutParams(activity.webView.getLayoutParams());
                    Log.d("hddeight_WebViewDefaul", "" + widthPixels);
                    Log.d("height_WebViewDefaul", "" + activity.playerView.getHeight());
                } else if (videoWidth < videoHeight) {
                    // Portrait: the view takes the layout's full height and a width of height
                    // divided by scaleRatio. A 1000×2000 video in a layout 800 high gives
                    // scaleRatio 2.0 and a 400×800 view.
                    activity.scaleRatio = videoHeight / videoWidth;
                    int height = activity.layoutHeight;
                    int width = (int) (height / activity.scaleRatio);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                    activity.playerView.setLayoutParams(params);
                    // The portrait view is narrower than the layout, so it is centered
                    // horizontally.
                    params.gravity = Gravity.CENTER_HORIZONTAL;
                    activity.webView.setLayoutParams(params);
                    Log.d("hddeight_WebViewDefaul", "" + activity.webView.getWidth());
                    Log.d("hddeight_WebViewDefaul", "" + activity.videoWidth);
                }
                // ScaleWebViewRunnable reads webView.getWidth(), so it runs 300 ms later on this
                // thread's looper instead of before the new size has been laid out.
                new Handler().postDelayed(new ScaleWebViewRunnable(activity, widthPixels), 300L);

                // Build the player
                Context applicationContext = activity.getApplicationContext();
                activity.player = new SimpleExoPlayer.Builder(applicationContext).build();
                activity.playerView.setKeepScreenOn(true);
                SimpleExoPlayer player = activity.player;
                // PlayerEventListener is an inner class of the activity, so it is created through
                // the activity instance.
                GenerationSlidesActivity.PlayerEventListener eventListener = activity.new PlayerEventListener();
                player.addListener(eventListener);

                // If the package lookup fails, the exception is ignored and the user agent carries
                // "?" as the version.
                String versionName = "?";
                try {
                    String packageName = activity.getPackageName();
                    versionName = activity.getPackageManager().getPackageInfo(packageName, 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                }
                String userAgent = "Video player/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.11.8";
                // The user agent goes to every data source this factory creates; the third
                // argument passes no transfer listener.
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(activity, userAgent, null);
                String projectVideoPath = activity.projectSettings.videoUri;
                // This check only logs; the player below plays scannedUri, not
                // projectSettings.videoUri.
                if (new File(projectVideoPath).exists()) {
                    Log.d("timelinetimelinep", "True");
                }

                // Create the media source for the scanned video
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                ProgressiveMediaSource.Factory mediaSourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory);
                MediaSource mediaSource = mediaSourceFactory.createMediaSource(scannedUri);
                Log.d("timelinetimelinep", "" + activity.projectSettings.videoUri);
                // PlaybackProgressListener is attached before the player is bound and prepared, so
                // it is in place for the first rendered frame.
                activity.player.setVideoFrameMetadataListener(new PlaybackProgressListener(activity));
                activity.playerView.setPlayer(activity.player);

                // Prepare the player with the new media source
                activity.player.prepare(mediaSource);
                // The built-in playback controls are hidden.
                activity.playerView.setUseController(false);

                // The first run comes after 1000 ms and cancels the timer, so stopPlayback runs
                // once, on the UI thread, despite the 200 ms period.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                activity.stopPlayback();
                            }
                        });
                        timer.cancel();
                    }
                }, 1000L, 200L);
            }
        });

    }

}
