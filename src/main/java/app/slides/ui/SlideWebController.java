/*
 * Holds text and delay state for the slide WebView and sends script calls to it. getText builds
 * the text id that AppendTextRunnable passes, and animationDelay feeds DelayAnimationRunnable.
 * showWatermark normalizes its flag and posts a watermark script to the UI thread.
 */
package app.slides.ui;

import android.util.Log;

import app.animation.slides.Slide;
import app.prefs.PrefsStore;
import app.util.CommonUtils;
import app.common.util.ToastHelper;
import com.oq.AnimatedTextOnVideo.VideoSlideGenerateActivity;

import java.util.List;

public class SlideWebController {


    public String titleText = "";
    public String subtitleText = "";
    public String bodyText = "";
    public int animationDelay = 3;
    public List<Slide> slides;
    public VideoSlideGenerateActivity activity;
    public PrefsStore settingsStore;

    public SlideWebController(VideoSlideGenerateActivity Activity) {
        activity = Activity;
        settingsStore = new PrefsStore(activity);
        ToastHelper.init(activity);
    }


    public String getText(int index) {
        return CommonUtils.buildString("TextId", index);
    }


    public void showWatermark(String value) {
        // Normalize "1"/"0" and common spellings of true/false to "TRUE"/"FALSE"
        if (!value.equals("1") && !value.toUpperCase().equals("treu".toUpperCase()) && !value.toUpperCase().equals("true".toUpperCase())) {
            // Values matching neither set pass through unchanged, so "yes" stays "yes"; a null
            // value throws at the first equals.
            if(value.equals("0") || value.toUpperCase().equals("flase".toUpperCase()) || value.toUpperCase().equals("false".toUpperCase())) {
                value = "FALSE";
            }
        } else {
            value = "TRUE";
        }
        Log.d("watermark_visiblityaas", value);
        // A copy is needed because value is reassigned, and the anonymous Runnable may only
        // capture effectively final locals.
        String visibility = value;
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.webView.loadUrl(CommonUtils.newBuilder("javascript:showWatermark('").append(visibility).append("');").toString());
            }
        });
    }

    // Busy-waits for the given number of milliseconds
    public void pause(int time) {
        // The calling thread spins until the clock passes the deadline, so if this runs on the UI
        // thread, nothing else runs there meanwhile.
        long t = System.currentTimeMillis() + time;
        while (System.currentTimeMillis() <= t) {

        }
    }

}
