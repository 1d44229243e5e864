package app.slides.ui;

/**
 * Loads the preview loader's URL into its WebView again.
 */
public class WebViewReloadRunnable implements Runnable {
    public final PreviewLoader task;

    public WebViewReloadRunnable(PreviewLoader task) {
        this.task = task;
    }

    /**
     * Reads task.url at run time, so the loader's current URL is loaded again.
     */
    @Override
    public void run() {
        task.host.webView.loadUrl(task.url);
    }
}
