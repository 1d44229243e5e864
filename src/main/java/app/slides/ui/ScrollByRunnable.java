/*
 * Runnable that calls the page's scrollBy0_0 function in the activity's web view. It takes no
 * arguments and reads no state of its own.
 */
package app.slides.ui;

public class ScrollByRunnable implements Runnable {
    public final SlideAnimator controller;

    public ScrollByRunnable(SlideAnimator slideAnimator) {
        this.controller = slideAnimator;
    }

    @Override
    public void run() {
        controller.activity.webView.loadUrl("javascript:scrollBy0_0()");
    }
}
