/*
 * Sends the controller's animationDelay to the page's setDelayAllAnimation script. The field is
 * read when run executes, so a delay of 3 is sent as '3'.
 */
package app.slides.ui;

import app.util.CommonUtils;

public class DelayAnimationRunnable implements Runnable {
    public final SlideWebController controller;

    public DelayAnimationRunnable(SlideWebController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.activity.webView.loadUrl(CommonUtils.newBuilder("javascript:setDelayAllAnimation('")
                .append(controller.animationDelay).append("');").toString());
    }
}
