package app.slides.ui;

/**
 * Loads the controller's bodyText into its WebView.
 */
public class WebViewReloadRunnable implements Runnable {
    public final SlideWebController task;

    public WebViewReloadRunnable(SlideWebController task) {
        this.task = task;
    }

    /**
     * Reads task.bodyText at run time, so the current script is loaded.
     */
    @Override
    public void run() {
        task.activity.webView.loadUrl(task.bodyText);
    }
}
