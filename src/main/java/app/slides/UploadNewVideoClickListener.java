/*
 * Opens the picker through DialogHelper and returns without touching the dialog or any project;
 * the picked video only arrives later as the activity result.
 */
package app.slides;

import android.content.DialogInterface;

import app.startup.DialogHelper;

import com.oq.AnimatedTextOnVideo.ProjectsActivity;

/**
 * The "Upload new file" button of the missing-video dialog: opens the MP4 picker. Its result goes
 * to ProjectsActivity.onActivityResult, which gives the picked video to currentProject.
 */
public class UploadNewVideoClickListener implements DialogInterface.OnClickListener {
    public final ProjectsActivity activity;

    public UploadNewVideoClickListener(ProjectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogHelper.openVideoPicker(activity);
    }
}
