/*
 * Reads the controller's bodyText only when run and passes it to the activity's webView.loadUrl.
 */
package app.slides.ui;

public class ReplayPreviewRunnable implements Runnable {
    public final SlideWebController preview;
    public ReplayPreviewRunnable(SlideWebController preview) {
        this.preview = preview;
    }

    @Override
    public void run() {
        this.preview.activity.webView.loadUrl(this.preview.bodyText);
    }
}
