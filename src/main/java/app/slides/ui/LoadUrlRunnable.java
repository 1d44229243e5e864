/*
 * When run, loads the URL fixed at construction into the activity's webView, so the load can be
 * handed over as a plain Runnable.
 */
package app.slides.ui;

public class LoadUrlRunnable implements Runnable {
    public final SlideWebController preview;
    public final String url;

    public LoadUrlRunnable(SlideWebController preview, String url) {
        this.preview = preview;
        this.url=url;
    }

    @Override
    public void run() {
        this.preview.activity.webView.loadUrl(url);
    }
}
