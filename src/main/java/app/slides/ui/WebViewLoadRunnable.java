package app.slides.ui;

/**
 * Loads the preview loader's URL into its WebView.
 */
public class WebViewLoadRunnable implements Runnable {
    public final PreviewLoader webTask;

    public WebViewLoadRunnable(PreviewLoader p) {
        webTask = p;
    }

    /**
     * Reads webTask.url when run, so the loader's latest URL is used.
     */
    @Override
    public void run() {
        webTask.host.webView.loadUrl(webTask.url);
    }
}
