/*
 * Implements Runnable so the call can be posted. Each run() makes one loadUrl call with a fixed
 * javascript: URL and no arguments, and WebView requires it on the UI thread.
 */
package app.slides.ui;

/**
 * Runs clearAllTextsInContainer in the activity's web view.
 */
public class ClearTextsRunnable implements Runnable {
    public final SlideWebController container;

    public ClearTextsRunnable(SlideWebController slideWebController) {
        this.container = slideWebController;
    }

    @Override
    public void run() {
        container.activity.webView.loadUrl("javascript:clearAllTextsInContainer()");
    }
}
