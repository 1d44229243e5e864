package app.slides.ui;

/**
 * Runs clearAllTextsInContainer in the text web view, not the slides web view.
 */
public class ClearTextsRunnable implements Runnable {
    public final SlideWebController container;

    public ClearTextsRunnable(SlideWebController slideWebController) {
        this.container = slideWebController;
    }

    @Override
    public void run() {
        container.activity.textWebView.loadUrl("javascript:clearAllTextsInContainer()");
    }
}
