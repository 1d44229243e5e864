package app.slides.ui;

import android.os.SystemClock;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Button;

import app.util.CommonUtils;
import app.common.util.ToastHelper;

import com.oq.AnimatedTextOnVideo.GenerationSlidesActivity;
import com.oq.AnimatedTextOnVideo.R;

/**
 * JavaScript bridge that receives the chosen text style id from the WebView
 * and applies it to the current slide; also wires the Change-Text button.
 */
public class FontStyleBridge {
    public Button changeTextButton;
    public GenerationSlidesActivity activity;
    public StringBuilder styleBuffer;
    /**
     * Sent to the page as the third argument of appendFontStyle.
     */
    public String styleKey = "AB";


    public FontStyleBridge(GenerationSlidesActivity activity) {
        this.activity = activity;
        changeTextButton = (Button) activity.findViewById(R.id.Cv_ChangeText_id);
        changeTextButton.setOnClickListener(new ChangeTextClickListener(this));
    }

    /**
     * Page script calls this by its exact name, off the UI thread, so playback is posted with
     * runOnUiThread.
     */
    @JavascriptInterface
    public void ChangeTextStyleId(final String textFontStyleId) {
        Log.d("fontStyleId", textFontStyleId);
        // A tap less than a second after the last one only records the time and shows the warning.
        if (CommonUtils.checkClickInterval(activity.slideAnimator.lastClickTime) == 0) {
            activity.slideAnimator.lastClickTime = SystemClock.elapsedRealtime();
            ToastHelper.showToast(activity.getString(R.string.slide_generation_masseage_please_do_not_click_fast), activity);
        } else {
            activity.currentSlide.isModified = "True";
            activity.currentSlide.isTextStyle = "CSS";
            // Throws NumberFormatException if the page sends a non-numeric id, which leaves the
            // slide unsaved.
            activity.currentSlide.textCssId = Integer.parseInt(textFontStyleId);
            activity.slideDao.updateSlide(activity.currentSlide);


            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.slideAnimator.playSlide(activity.currentSlide, false, false);
                }
            });
        }
    }


}
