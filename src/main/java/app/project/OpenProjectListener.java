/*
 * Click handler that opens a project: it records the tapped position on the activity, marks the
 * project as the selected row in the database and reloads it as the current project. If the stored
 * video path exists on disk the slides screen starts; otherwise a dialog offers to upload a new
 * video or to delete the project.
 */
package app.project;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.slides.UploadNewVideoClickListener;
import app.slides.DeleteProjectClickListener;

import com.oq.AnimatedTextOnVideo.GenerationSlidesActivity;
import com.oq.AnimatedTextOnVideo.ProjectsActivity;

import java.io.File;

public class OpenProjectListener implements View.OnClickListener {

    public final ProjectsAdapter adapter;

    public final Project project;

    public final int position;

    public OpenProjectListener(ProjectsAdapter adapter, Project project, int position) {

        this.adapter = adapter;
        this.project = project;
        this.position = position;

    }

    @Override
    public void onClick(View v) {
        ProjectsActivity activity = this.adapter.activity;
        Project project = this.project;
        int position = this.position;
        activity.selectedIndex = position;
        // videoUri is used as a filesystem path here and must not be null, since the File
        // constructor rejects null.
        File file = new File(project.videoUri);
        // Selection is written before the existence check, so it holds in both branches.
        activity.projectDatabase.selectProject(project.id);
        activity.currentProject = activity.projectDatabase.getSelectedProject();

        if (file.exists()) {
            Intent intent = new Intent();
            intent.setClass(activity, GenerationSlidesActivity.class);
            activity.startActivity(intent);
        } else {

            // The video file is missing: offer to upload a new one or to delete the project
            AlertDialog.Builder alert = new AlertDialog.Builder(activity);
            alert.setMessage("The video File doesn't exist !");

            alert.setPositiveButton("Upload new file", new UploadNewVideoClickListener(activity));
            alert.setNegativeButton("Delete project", new DeleteProjectClickListener(activity, project, position));
            alert.create().show();

        }
    }
}
