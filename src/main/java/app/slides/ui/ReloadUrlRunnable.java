/*
 * Holds one URL from construction and loads it into the activity's webView each time run is
 * called, the same value every time.
 */
package app.slides.ui;

public class ReloadUrlRunnable implements Runnable {
    public final SlideWebController preview;
    public final String url;
    public ReloadUrlRunnable(SlideWebController preview, String url) {
        this.preview = preview;
        this.url = url;
    }

    @Override
    public void run() {
        this.preview.activity.webView.loadUrl(this.url);
    }
}
