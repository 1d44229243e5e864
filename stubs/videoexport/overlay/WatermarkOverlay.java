// Stand-in for the video export engine's watermark filter, which no registry serves. The real one
// paints the page WebView over each frame; this one only holds what it was given.
package videoexport.overlay;

import android.content.Context;
import android.webkit.WebView;

import app.video.encoder.codec.VideoEncoder;

public class WatermarkOverlay extends VideoEncoder {
    public enum Position {
        RIGHT_BOTTOM
    }

    public final WebView webView;
    public final Position position;
    public final Context context;

    public WatermarkOverlay(WebView webView, Position position, Context context) {
        this.webView = webView;
        this.position = position;
        this.context = context;
    }
}
