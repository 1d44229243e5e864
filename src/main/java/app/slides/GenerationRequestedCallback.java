package app.slides;

import android.widget.Toast;

import c.k.a.a_2;

import com.oq.AnimatedTextOnVideo.VideoSlideGenerateActivity;

/**
 * Shows the converting state, sets up the web view and reports the request.
 */
public class GenerationRequestedCallback implements a_2 {

    public final VideoSlideGenerateActivity activity;

    public GenerationRequestedCallback(VideoSlideGenerateActivity activity) {
        this.activity = activity;
    }

    /**
     * Same steps as GenerationCallback, plus a confirmation toast. The argument is not read.
     */
    @Override
    public void a(Object list) {
        activity.showConvertingState();
        activity.setupWebView();
        activity.pendingFlag = true;
        Toast.makeText(activity.getApplicationContext(),"Requested",Toast.LENGTH_LONG).show();
    }
}
