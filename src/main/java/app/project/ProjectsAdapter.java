/*
 * RecyclerView adapter that shows a list of projects, each row with a thumbnail, a name and three
 * click targets. onCreateViewHolder inflates a row into a ProjectViewHolder, and onBindViewHolder
 * fills it from the project at that position and attaches open, delete and rename listeners that
 * carry the adapter, project and position back to the activity.
 */
package app.project;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseHelper;
import app.common.util.ToastHelper;
import app.util.CommonUtils;

import com.oq.AnimatedTextOnVideo.ProjectsActivity;
import com.oq.AnimatedTextOnVideo.R;

import java.util.List;

public class ProjectsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public ProjectsActivity activity;

    public List<Project> projects;

    public Context context;

    /**
     * Constructor
     *
     * @param myDataset DataSet used to create the Adapter
     */
    public ProjectsAdapter(List<Project> myDataset, ProjectsActivity context) {

        projects = myDataset;
        DatabaseHelper dbHelper = DatabaseHelper.getInstance(context);
        // Same create-if-absent statement as ProjectDao's constructor, so the table exists once
        // the adapter is built.
        String CREATE_PROJECT_TABLE = CommonUtils.appendTo(CommonUtils.newBuilder("Create  Table IF NOT EXISTS ").append("ProjectAnimatedText").append("(").append("ID" + " INTEGER  , ").append("Name" + " TEXT ,").append("VideoUri" + " TEXT ,").append("ProjectThumbScreenshot" + " BLOB ,"), "IsSelected", " BLOB )");
        dbHelper.getWritableDatabase().execSQL(CREATE_PROJECT_TABLE);

        this.activity = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.projects_recycleview_items, parent, false);
        context = parent.getContext();
        return new ProjectViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // The cast holds because onCreateViewHolder only ever returns a ProjectViewHolder.
        ProjectViewHolder holder = (ProjectViewHolder) viewHolder;
        Project project = projects.get(position);

        if (project.thumbnail != null) {

            Bitmap bitmap = ToastHelper.bytesToBitmap(project.thumbnail);

            holder.thumbImage.setImageBitmap(bitmap);
        } else {
            // Holders are recycled, so without this a project with no thumbnail would keep the
            // previous row's picture.
            holder.thumbImage.setImageDrawable(null);
        }

        holder.nameText.setText(project.name);


        // New listeners are made on each bind, and each keeps the position passed to that bind.
        holder.openButton.setOnClickListener(new OpenProjectListener(this, project, position));
        holder.deleteButton.setOnClickListener(new DeleteProjectListener(this, project, position));
        holder.editTitleButton.setOnClickListener(new EditProjectTitleListener(this, project, position));
    }

    @Override
    public int getItemCount() {
        return projects.size();
    }



}
