package app.slides.ui;

/**
 * Loads the controller's bodyText into its WebView.
 */
public class WebViewLoadRunnable implements Runnable {
    public final SlideWebController webTask;

    public WebViewLoadRunnable(SlideWebController p) {
        webTask = p;
    }

    /**
     * Reads webTask.bodyText when run, so the latest script is used.
     */
    @Override
    public void run() {
        webTask.activity.webView.loadUrl(webTask.bodyText);
    }
}
