/*
 * Runnable that runs the page's appendAndCreateTextContainer function in the activity's web view.
 * It passes, as a single-quoted string argument, the element id that SlideAnimator.textElementId
 * builds from the slide's id.
 */
package app.slides.ui;

import app.animation.slides.Slide;
import app.util.CommonUtils;

public class AppendTextContainerRunnable implements Runnable {
    public final SlideAnimator controller;
    public final Slide slide;

    public AppendTextContainerRunnable(SlideAnimator slideAnimator, Slide slide) {
        this.controller = slideAnimator;
        this.slide = slide;
    }

    @Override
    public void run() {
        String jsCall =CommonUtils.newBuilder("javascript:appendAndCreateTextContainer('").append(controller.textElementId(slide.id)).append("');").toString();
        controller.activity.webView.loadUrl(jsCall);
    }
}
