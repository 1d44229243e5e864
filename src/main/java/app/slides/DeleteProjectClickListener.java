/*
 * Carries a project and its list position from the dialog to ProjectsActivity.deleteProject, which
 * does the removal. The position is captured when the listener is built, so it must still match
 * that row when the button is pressed.
 */
package app.slides;

import android.content.DialogInterface;

import app.project.Project;

import com.oq.AnimatedTextOnVideo.ProjectsActivity;

/**
 * The "Delete project" button of the missing-video dialog: asks the activity to delete the project
 * at its list position.
 */
public class DeleteProjectClickListener implements DialogInterface.OnClickListener {
    public final ProjectsActivity activity;
    public final Project project;
    public final int position;

    public DeleteProjectClickListener(ProjectsActivity activity, Project project, int position) {
        this.activity = activity;
        this.project = project;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.deleteProject(project, position);
    }
}
