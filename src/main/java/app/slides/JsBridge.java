/*
 * Exposes one method to page script. Only methods marked @JavascriptInterface can be called from
 * the page. The id arrives as a string and reaches the activity unchanged.
 */
package app.slides;

import android.webkit.JavascriptInterface;

import com.oq.AnimatedTextOnVideo.GenerationSlidesActivity;

/**
 * The main page's "JSInterface": the page calls editAnimatedText with the numeric id of the slide
 * whose text the user tapped. Page calls arrive off the UI thread, so the dialog is opened there.
 */
public class JsBridge {
    public final GenerationSlidesActivity activity;

    public JsBridge(GenerationSlidesActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void editAnimatedText(final String id) {
        // runOnUiThread runs the Runnable at once when already on the UI thread and posts it
        // otherwise.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.editAnimatedText(id);
            }
        });
    }
}
