/*
 * An Action from the permission library that switches the activity to its converting state, sets
 * up its web view and then sets pendingFlag to true, in that order; the list it is given is never
 * read.
 */
package app.slides;

import com.yanzhenjie.permission.Action;

import com.oq.AnimatedTextOnVideo.VideoSlideGenerateActivity;

import java.util.List;

/**
 * Shows the converting state and sets up the web view.
 */
public class GenerationCallback implements Action<List<String>> {

    public final VideoSlideGenerateActivity activity;

    public GenerationCallback(VideoSlideGenerateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(List<String> list) {
        activity.showConvertingState();
        activity.setupWebView();
        activity.pendingFlag = true;
    }
}
