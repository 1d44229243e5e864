/*
 * An Action from the permission library that does the same three steps as GenerationCallback in
 * the same order: it shows the converting state, sets up the web view and sets pendingFlag. It
 * then shows a long "Requested" toast. The list argument is not read.
 */
package app.slides;

import android.widget.Toast;

import com.yanzhenjie.permission.Action;

import com.oq.AnimatedTextOnVideo.VideoSlideGenerateActivity;

import java.util.List;

/**
 * Shows the converting state, sets up the web view and reports the request.
 */
public class GenerationRequestedCallback implements Action<List<String>> {

    public final VideoSlideGenerateActivity activity;

    public GenerationRequestedCallback(VideoSlideGenerateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(List<String> list) {
        activity.showConvertingState();
        activity.setupWebView();
        activity.pendingFlag = true;
        Toast.makeText(activity.getApplicationContext(),"Requested",Toast.LENGTH_LONG).show();
    }
}
