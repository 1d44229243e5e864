package app.slides.ui;

/**
 * Loads a specific URL into the preview loader's WebView.
 */
public class WebViewLoadUrlRunnable implements Runnable {
    public final PreviewLoader task;
    public final String url;

    public WebViewLoadUrlRunnable(PreviewLoader task, String url) {
        this.task = task;
        this.url = url;
    }

    /**
     * Uses the URL captured at construction, not the loader's current url.
     */
    @Override
    public void run() {
        task.host.webView.loadUrl(url);
    }
}
