/*
 * Click handler for a project row's delete button; it keeps the adapter, project and position
 * captured at bind time and hands the project and position to the adapter's activity for deletion.
 */
package app.project;

import android.view.View;

import com.oq.AnimatedTextOnVideo.ProjectsActivity;

public class DeleteProjectListener implements View.OnClickListener {

    public final ProjectsAdapter adapter;

    public final Project project;

    public final int position;

    public DeleteProjectListener(ProjectsAdapter adapter, Project project, int position) {

        this.adapter = adapter;
        this.project = project;
        this.position = position;

    }

    @Override
    public void onClick(View v) {
        ProjectsActivity activity = this.adapter.activity;
        Project project = this.project;
        int position = this.position;
        activity.deleteProject(project, position);
    }
}
