/*
 * On click, stops any running playback and starts VideoSlideGenerateActivity for a result, with
 * request code 12312 and an empty "dd" extra.
 */
package app.slides;

import android.content.Intent;
import android.view.View;

import com.oq.AnimatedTextOnVideo.GenerationSlidesActivity;
import com.oq.AnimatedTextOnVideo.VideoSlideGenerateActivity;

public class OpenGeneratorClickListener implements View.OnClickListener {
    public final GenerationSlidesActivity activity;

    public OpenGeneratorClickListener(GenerationSlidesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        // The null check lets a click that comes before any player exists go straight to the
        // launch.
        if (activity.player != null) activity.stopPlayback();

        intent.setClass(activity, VideoSlideGenerateActivity.class);
        intent.putExtra("dd", "");
        activity.startActivityForResult(intent, 12312);
    }
}
