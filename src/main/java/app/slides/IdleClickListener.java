/*
 * Click handler that keeps a reference to the slides activity but does nothing when clicked.
 */
package app.slides;

import android.view.View;

import com.oq.AnimatedTextOnVideo.GenerationSlidesActivity;

public class IdleClickListener implements View.OnClickListener {
    public final GenerationSlidesActivity activity;

    public IdleClickListener(GenerationSlidesActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
         }
}
