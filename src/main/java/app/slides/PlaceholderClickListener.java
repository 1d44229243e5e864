/*
 * Click handler that stores the slides activity and ignores every click it receives.
 */
package app.slides;

import android.view.View;

import com.oq.AnimatedTextOnVideo.GenerationSlidesActivity;

public class PlaceholderClickListener implements View.OnClickListener {
    public final GenerationSlidesActivity activity;

    public PlaceholderClickListener(GenerationSlidesActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
    }

}
