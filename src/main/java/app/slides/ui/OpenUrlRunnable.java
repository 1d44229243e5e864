/*
 * Wraps a single webView.loadUrl call with the URL given at construction, ready to post wherever a
 * Runnable is accepted.
 */
package app.slides.ui;

public class OpenUrlRunnable implements Runnable {
    public final SlideWebController preview;
    public final String url;
    public OpenUrlRunnable(SlideWebController preview, String url) {
        this.preview = preview;
        this.url = url;
    }

    @Override
    public void run() {
        this.preview.activity.webView.loadUrl(this.url);
    }
}
