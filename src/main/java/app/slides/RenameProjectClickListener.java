/*
 * Applies a rename to the database and the list, in that order.
 */
package app.slides;

import android.content.DialogInterface;

import app.project.Project;

import com.oq.AnimatedTextOnVideo.ProjectsActivity;

/**
 * Stores the name typed in the rename dialog. The adapter's list holds this same project, so the
 * row at position shows the new name once it is redrawn.
 */
public class RenameProjectClickListener implements DialogInterface.OnClickListener {
    public final ProjectsActivity activity;
    public final Project project;
    public final int position;

    public RenameProjectClickListener(ProjectsActivity activity, Project project, int position) {
        this.activity = activity;
        this.project = project;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The text is taken exactly as typed, with no trimming and no check for an empty name.
        project.name = activity.projectNameInput.getText().toString();
        // Written before the row is redrawn, so the stored name and the shown name agree.
        activity.projectDatabase.updateProject(project);
        // Redraws only that row; position must still point to this project.
        activity.projectAdapter.notifyItemChanged(position);
    }
}
