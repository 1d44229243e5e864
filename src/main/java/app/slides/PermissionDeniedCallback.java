package app.slides;

import android.widget.Toast;

import com.yanzhenjie.permission.Action;

import com.oq.AnimatedTextOnVideo.R;
import com.oq.AnimatedTextOnVideo.VideoSlideGenerateActivity;

import java.util.List;

/**
 * Tells the user that the permission must be granted and returns to the idle state.
 */
public class PermissionDeniedCallback implements Action<List<String>> {

    public final VideoSlideGenerateActivity activity;

    public PermissionDeniedCallback(VideoSlideGenerateActivity activity) {
        this.activity = activity;
    }

    /**
     * The argument is not read. The toast uses the application context, and the screen returns to
     * its idle state.
     */
    @Override
    public void onAction(List<String> list) {
        Toast.makeText(activity.getApplicationContext(), R.string.Toast_Alert_You_Must_Grant_Permission, Toast.LENGTH_LONG).show();
        activity.showIdleState();
    }
}
