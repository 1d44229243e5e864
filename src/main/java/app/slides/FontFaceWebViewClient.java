/*
 * Once the font preview page has loaded, it passes every font's name and id into the page by
 * loading a javascript: url that calls appendFontStyle. The page builds its font styles from those
 * strings. The list is raw, so each element must be a FontFace or the cast throws
 * ClassCastException. The sample text is read from the activity each time this runs, so a change
 * to it shows up on the next load.
 */
package app.slides;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.fontface.data.FontFace;

import com.oq.AnimatedTextOnVideo.GenerationSlidesActivity;

import java.util.List;

public class FontFaceWebViewClient extends WebViewClient {

    public final GenerationSlidesActivity activity;
    public final List fonts;
    public final WebView view;

    public FontFaceWebViewClient(GenerationSlidesActivity activity, List fonts, WebView view) {
        this.activity = activity;
        this.fonts = fonts;
        this.view = view;
    }

    /**
     * Defers to the default handling for every url.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Every name and id is followed by "!@#$", the last one included. The page script has to
        // split on that marker, and a name containing it would split wrongly. An empty list gives
        // empty strings.
        String names = "";
        String ids = "";
        for (int i = 0 ; i < fonts.size() ; i++) {
            // Both strings grow in list order, so the n-th name and the n-th id belong to the same
            // font.
            names = names + ((FontFace) fonts.get(i)).name + "!@#$";
            ids = ids + ((FontFace) fonts.get(i)).id + "!@#$";
        }

        final String finalNames = names;
        final String finalIds = ids;
        // Calls the page's appendFontStyle with the names, the ids and the sample text, in that order.
        String javaScript = new StringBuilder().append("javascript:appendFontStyle('").append(finalNames).append("','").append(finalIds).append("','").append(activity.fontFaceSampleText).append("');").toString();
        // The call goes to the view given to the constructor, not the one passed to this callback.
        // Every page load this client sees calls appendFontStyle again.
        this.view.loadUrl(javaScript);
    }
}
