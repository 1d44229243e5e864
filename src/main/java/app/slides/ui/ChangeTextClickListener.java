/*
 * Opens the editor for whichever slide is current at tap time, passing its numeric id as a string
 * through the bridge's activity.
 */
package app.slides.ui;

import android.view.View;

/**
 * Opens the slide editor for the current slide.
 */
public class ChangeTextClickListener implements View.OnClickListener {
    public final FontStyleBridge bridge;

    public ChangeTextClickListener(FontStyleBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onClick(View view) {
        bridge.activity.editAnimatedText(String.valueOf(bridge.activity.currentSlide.id));
    }
}
