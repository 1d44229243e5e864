/*
 * Click handler that holds the slides activity and, on each click, asks DialogHelper to open a
 * video picker for that activity.
 */
package app.slides;

import android.view.View;

import app.startup.DialogHelper;

import com.oq.AnimatedTextOnVideo.GenerationSlidesActivity;

public class ActivityActionClickListener implements View.OnClickListener {
    public final GenerationSlidesActivity activity;

    public ActivityActionClickListener(GenerationSlidesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DialogHelper.openVideoPicker(activity);

    }
}
