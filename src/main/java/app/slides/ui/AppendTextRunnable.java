/*
 * Runs a script in the slide WebView that appends a text container. The script's single-quoted
 * argument is the text that getText builds from the slide's id.
 */
package app.slides.ui;

import app.animation.slides.Slide;
import app.util.CommonUtils;

public class AppendTextRunnable implements Runnable {
    public final SlideWebController controller;
    public final Slide slide;

    @Override
    public void run() {
        controller.activity.webView.loadUrl(CommonUtils.newBuilder("javascript:appendAndCreateTextContainer('").append(controller.getText(slide.id)).append("');").toString());
    }

    public AppendTextRunnable(SlideWebController controller, Slide slide) {
        this.controller = controller;
        this.slide = slide;
    }
}
