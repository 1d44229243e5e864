package app.slides;

import android.widget.Toast;

import c.k.a.a_2;

import com.oq.AnimatedTextOnVideo.R;
import com.oq.AnimatedTextOnVideo.VideoSlideGenerateActivity;

/**
 * Tells the user that the permission must be granted and returns to the idle state.
 */
public class PermissionDeniedCallback implements a_2 {

    public final VideoSlideGenerateActivity activity;

    public PermissionDeniedCallback(VideoSlideGenerateActivity activity) {
        this.activity = activity;
    }

    /**
     * The argument is not read. The toast uses the application context, and the screen returns to
     * its idle state.
     */
    @Override
    public void a(Object list) {
        Toast.makeText(activity.getApplicationContext(), R.string.Toast_Alert_You_Must_Grant_Permission, Toast.LENGTH_LONG).show();
        activity.showIdleState();
    }
}
