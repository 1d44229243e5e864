/*
 * Starts FirstStartChecker on a new background thread, passing true as its second argument, so the
 * UI thread does not wait on it; each tap starts another thread.
 */
package app.slides;

import android.view.View;

import app.startup.FirstStartChecker;

import com.oq.AnimatedTextOnVideo.GenerationSlidesActivity;

/**
 * The help button: shows the intro again, even after the first start.
 */
public class HelpClickListener implements View.OnClickListener {
    public final GenerationSlidesActivity activity;

    public HelpClickListener(GenerationSlidesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new Thread(new FirstStartChecker(activity, true)).start();
    }
}
