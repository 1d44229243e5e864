/*
 * Permission-denied callback that shows a long toast asking the user to grant the permission, then
 * puts the generate activity back in its idle state.
 */
package app.slides;

import android.widget.Toast;

import com.yanzhenjie.permission.Action;

import com.oq.AnimatedTextOnVideo.R;
import com.oq.AnimatedTextOnVideo.VideoSlideGenerateActivity;

import java.util.List;

/**
 Called when the requested permissions are denied.
 */
public class PermissionCallback implements Action<List<String>> {
    public final VideoSlideGenerateActivity activity;

    public PermissionCallback(VideoSlideGenerateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(List<String> deniedPermissions) {
        // User failed to grant permission
        Toast.makeText(activity.getApplicationContext(), R.string.Toast_Alert_You_Must_Grant_Permission, Toast.LENGTH_LONG).show();

        // Runs after the toast is queued, whatever the denied list holds; the list itself is never
        // read.
        activity.showIdleState();
    }

}
