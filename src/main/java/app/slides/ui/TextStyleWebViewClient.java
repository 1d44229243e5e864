/*
 * After each page load, sends the page the text style names, their ids and the bridge's styleKey
 * in one javascript: URL. It then sets the WebView's text zoom from the screen density. The
 * bridge, the style list and the WebView are all fixed at construction, and the list is read fresh
 * on every load.
 */
package app.slides.ui;

import android.util.DisplayMetrics;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.textstyle.TextStyle;
import app.util.CommonUtils;

import java.util.List;

/**
 * WebViewClient that, after each page load, clears the bridge's style buffer,
 * passes the font style names and ids to the page's appendFontStyle() and
 * scales text to the device's density.
 */
public class TextStyleWebViewClient extends WebViewClient {
    public final FontStyleBridge bridge;
    public final List<TextStyle> textStyles;
    public final WebView webView;

    public TextStyleWebViewClient(FontStyleBridge bridge, List<TextStyle> textStyles, WebView webView) {
        super();
        this.bridge = bridge;
        this.textStyles = textStyles;
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Reset on every page finish, reloads included, so nothing from an earlier load stays in
        // the buffer.
        bridge.styleBuffer = null;
        String className = "";
        String classId = "";
        // Each name and id is followed by "!@#$", so names "a" and "b" give "a!@#$b!@#$". An empty
        // list sends empty strings.
        for (int i = 0; i < textStyles.size(); i++) {
            // Each pass rebuilds the string from the last result, adding one name and its
            // separator.
            className = CommonUtils.appendTo(CommonUtils.newBuilder(className), textStyles.get(i).className, "!@#$");
            classId = CommonUtils.appendTo(CommonUtils.newBuilder(classId), textStyles.get(i).id, "!@#$");
        }
        // The resulting call has three single-quoted arguments: for example, names a and b with
        // ids 1 and 2 give javascript:appendFontStyle('a!@#$b!@#$','1!@#$2!@#$','<styleKey>');.
        String jsCodeToTryAndSendTextFontStyle = CommonUtils.appendTo(new StringBuilder().append("javascript:appendFontStyle('").append(className).append("','").append(classId).append("','"), bridge.styleKey, "');");
        webView.loadUrl(jsCodeToTryAndSendTextFontStyle);

        DisplayMetrics metrics = new DisplayMetrics();
        // Reads the metrics through the activity that the bridge holds; the zoom is set after the
        // script has been sent.
        bridge.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Text zoom follows screen density; for example, density 2.0 gives a zoom of 200.
        webView.getSettings().setTextZoom((int) (metrics.density * 100.0F));
    }
}
