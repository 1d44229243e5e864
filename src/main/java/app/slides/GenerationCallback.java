package app.slides;

import c.k.a.a_2;

import com.oq.AnimatedTextOnVideo.VideoSlideGenerateActivity;

/**
 * Shows the converting state and sets up the web view.
 */
public class GenerationCallback implements a_2 {

    public final VideoSlideGenerateActivity activity;

    public GenerationCallback(VideoSlideGenerateActivity activity) {
        this.activity = activity;
    }

    /**
     * The argument is not read. pendingFlag is set only after the web view has been set up.
     */
    @Override
    public void a(Object list) {
        activity.showConvertingState();
        activity.setupWebView();
        activity.pendingFlag = true;
    }
}
