/*
 * When run, loads whatever the controller's bodyText holds at that moment into the activity's
 * webView.
 */
package app.slides.ui;

public class ReloadPreviewRunnable implements Runnable {
    public final SlideWebController preview;
    public ReloadPreviewRunnable(SlideWebController preview) {
        this.preview = preview;
    }

    @Override
    public void run() {
        this.preview.activity.webView.loadUrl(this.preview.bodyText);
    }
}
