/*
 * Runs the page's scrollBy0_0 script in the activity's WebView.
 */
package app.slides.ui;

public class ScrollPageRunnable implements Runnable {
    public final SlideWebController controller;

    public ScrollPageRunnable(SlideWebController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.activity.webView.loadUrl("javascript:scrollBy0_0()");
    }
}
