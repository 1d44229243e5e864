/*
 * Loads the controller's bodyText into webView, reading it when run rather than when built, so the
 * latest value is used.
 */
package app.slides.ui;

public class RefreshPreviewRunnable implements Runnable {
    public final SlideWebController preview;
    public RefreshPreviewRunnable(SlideWebController preview) {
        this.preview = preview;
    }

    @Override
    public void run() {
        this.preview.activity.webView.loadUrl(this.preview.bodyText);
    }
}
