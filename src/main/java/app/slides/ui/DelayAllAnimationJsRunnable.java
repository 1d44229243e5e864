/*
 * Runnable that calls the page's setDelayAllAnimation function with the animator's currentIndex as
 * a quoted string. The index is read when run() executes, not when the runnable is built.
 */
package app.slides.ui;

import app.util.CommonUtils;

public class DelayAllAnimationJsRunnable implements Runnable {
    public final SlideAnimator controller;

    public DelayAllAnimationJsRunnable(SlideAnimator slideAnimator) {
        this.controller = slideAnimator;
    }

    @Override
    public void run() {
        String jsCall = CommonUtils.newBuilder("javascript:setDelayAllAnimation('").append(controller.currentIndex).append("');").toString();
        controller.activity.webView.loadUrl(jsCall);
    }
}
