/*
 * Click handler for a project row's rename button: it opens a dialog whose text field starts with
 * the project's current name, and wires its done and cancel buttons to listeners built from the
 * activity, the project and the bound position.
 */
package app.project;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import app.slides.CancelClickListener;
import app.slides.RenameProjectClickListener;

import com.oq.AnimatedTextOnVideo.ProjectsActivity;
import com.oq.AnimatedTextOnVideo.R;

public class EditProjectTitleListener implements View.OnClickListener {

    public final ProjectsAdapter adapter;

    public final Project project;

    public final int position;

    public EditProjectTitleListener(ProjectsAdapter adapter, Project project, int position) {

        this.adapter = adapter;
        this.project = project;
        this.position = position;

    }

    @Override
    public void onClick(View v) {
        ProjectsActivity activity = this.adapter.activity;
        Project project = this.project;
        int position = this.position;
        // A fresh DAO is assigned to the activity on every click, and its constructor also runs
        // the create-if-absent table statement.
        activity.projectDatabase = new ProjectDao(activity.getApplicationContext());

        LayoutInflater inflater = LayoutInflater.from(activity);
        View subView = inflater.inflate(R.layout.project_name_text_dialog, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(subView);
        // The field is kept on the activity rather than in a local, so it stays reachable after
        // this method returns and the dialog is showing.
        activity.projectNameInput = (EditText) subView.findViewById(R.id.ET_Change_Text);
        activity.projectNameInput.setText(project.name);
        // Not cancelable, so back or an outside tap does not close the dialog; only the two
        // buttons do.
        builder.setCancelable(false)
                .setPositiveButton(R.string.Dialog_Btn_done, new RenameProjectClickListener(activity, project, position))
                .setNegativeButton(R.string.Dialog_Btn_cancel, new CancelClickListener(activity));
        android.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
