package app.slides.ui;

/**
 * Loads a specific URL into the controller's WebView.
 */
public class WebViewLoadUrlRunnable implements Runnable {
    public final SlideWebController task;
    public final String url;

    public WebViewLoadUrlRunnable(SlideWebController task, String url) {
        this.task = task;
        this.url = url;
    }

    /**
     * Uses the URL captured at construction, not the controller's bodyText.
     */
    @Override
    public void run() {
        task.activity.webView.loadUrl(url);
    }
}
