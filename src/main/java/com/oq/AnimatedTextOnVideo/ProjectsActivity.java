/*
 * Shows the saved projects in a two-column grid, deletes a project together with its slides, and
 * attaches a picked video to the current project. onCreate reads every project row straight from
 * the projects table into the adapter's list. After that, the adapter list and the database are
 * changed side by side, and the two must stay in step. onActivityResult trusts currentProject and
 * selectedIndex to name the project and adapter slot being edited. Once the thumbnail is saved, it
 * opens GenerationSlidesActivity.
 */
package com.oq.AnimatedTextOnVideo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.slides.AdBannerLoader;
import app.animation.slides.AnimatedTextSlideDao;
import app.project.Project;
import app.project.ProjectDao;
import app.project.ProjectsAdapter;
import app.startup.DialogHelper;
import app.common.util.ToastHelper;

import java.io.IOException;
import java.util.ArrayList;

public class ProjectsActivity extends AppCompatActivity {
    public TextView emptyView;
    /**
     * Holds the project table helper and its column names, used for both raw queries and writes in
     * this activity.
     */
    public ProjectDao projectDatabase;
    public AnimatedTextSlideDao slideDatabase;
    /**
     * The project that receives the picked video in onActivityResult; it must be set before a
     * result with request code 5000 arrives.
     */
    public Project currentProject;
    public Uri videoUri = null;
    /**
     * Position in projectAdapter.projects that is replaced by currentProject once its thumbnail is
     * ready, so it must match currentProject's slot.
     */
    public int selectedIndex = 0;
    public EditText projectNameInput;
    public ProjectsAdapter projectAdapter = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projects);
        projectDatabase = new ProjectDao(this);
        slideDatabase = new AnimatedTextSlideDao(this);
        emptyView = findViewById(R.id.TV_No_Project);
        ToastHelper.setHeader(this, getResources().getString(R.string.lbl_projects),
                ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_animation));
        ImageView backActvity = (ImageView) findViewById(R.id.IV_backActvity);
        backActvity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });
        RecyclerView myRecyclerView = (RecyclerView) findViewById(R.id.Choose_Projects_RecycleView_Id);
        myRecyclerView.setNestedScrollingEnabled(false);

        // Read every saved project from the projects table
        ArrayList<Project> projects = new ArrayList<>();
        // Columns are read by position as id, name, video URI, thumbnail blob and selection flag, so
        // reordering the table's columns would silently shift these fields.
        Cursor cursor = projectDatabase.dbHelper.getReadableDatabase()
                .rawQuery("select * from " + projectDatabase.tableName, null);
        // moveToFirst returns false on an empty table, so the loop is skipped and the list stays
        // empty.
        if (cursor.moveToFirst()) {
            do {
                Project project = new Project();
                project.id = cursor.getInt(0);
                project.name = cursor.getString(1);
                project.videoUri = cursor.getString(2);
                project.thumbnail = cursor.getBlob(3);
                project.setSelected(cursor.getString(4));
                projects.add(project);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // This first check uses the list size; after a delete, the same check uses the database
        // count.
        if (projects.size() > 0)
            emptyView.setVisibility(View.GONE);
        else
            emptyView.setVisibility(View.VISIBLE);
        myRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        myRecyclerView.setHasFixedSize(true);
        projectAdapter = new ProjectsAdapter(projects, this);
        myRecyclerView.setAdapter(projectAdapter);
        // This grid manager replaces the linear one set above, so the list is shown in two
        // columns.
        myRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        // The status bar is only recoloured on API 24 and later; any failure is logged and the
        // screen still opens.
        if (android.os.Build.VERSION.SDK_INT > 23) {
            try {
                Window window = getWindow();

// clear FLAG_TRANSLUCENT_STATUS flag:
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

// finally change the color
                window.setStatusBarColor(ContextCompat.getColor(this,R.color.app_new_button_color));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        AdBannerLoader adBannerLoader = new AdBannerLoader(this);
        adBannerLoader.loadAds();
    }


    /**
     * Asks for confirmation first and changes nothing unless Yes is pressed. projectIndex must be
     * the project's position in projectAdapter.projects, because that entry is removed by index.
     */
    public void deleteProject(final Project project, final int projectIndex) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        String message = "Are you sure you want to delete the project?";
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setPositiveButton(R.string.Alert_Dialog_Btn_Yes,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Remove the project row
                        SQLiteDatabase projectDb = projectDatabase.dbHelper.getWritableDatabase();
                        // The project row is deleted first, then every slide row whose project id
                        // matches.
                        projectDb.delete(projectDatabase.tableName, projectDatabase.idColumn + "=?",
                                new String[]{String.valueOf(project.id)});
                        // Remove the slides that belong to the project
                        SQLiteDatabase slideDb = slideDatabase.dbHelper.getWritableDatabase();
                        slideDb.delete(slideDatabase.tableName, slideDatabase.projectIdColumn + "=?",
                                new String[]{String.valueOf(project.id)});
                        // The in-memory list is kept in step with the rows just deleted; an index
                        // that is out of range would throw here after the database is already
                        // changed.
                        projectAdapter.projects.remove(projectIndex);
                        projectAdapter.notifyDataSetChanged();
                        Log.d("GetCount_Object", String.valueOf(projectDatabase.getProjectCount()));
                        // The empty view follows the database count after the delete, so it
                        // appears when the last project is gone.
                        if (projectDatabase.getProjectCount() > 0)
                            emptyView.setVisibility(View.GONE);
                        else
                            emptyView.setVisibility(View.VISIBLE);
                        dialog.cancel();
                    }
                });

        alertDialogBuilder.setNegativeButton(R.string.Alert_Dialog_Btn_No,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Only request code 5000 is handled here. A picked video that passes validation and is at
     * least 5 seconds long gets a thumbnail built asynchronously by Glide; the project is saved
     * and the slide editor opened only when that load succeeds.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if ((requestCode == 5000) && (resultCode == RESULT_OK)) {

            // data.getData() is read again at each use below; each read yields the Uri of the
            // picked video.
            if (ToastHelper.isValidVideo(this, data.getData())) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(getApplicationContext(), data.getData());
                String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // Duration metadata is in milliseconds and integer division truncates. For
                // example, 4999 ms gives 4 and is rejected as too short, while 5000 ms gives 5 and
                // is accepted. A video without a duration is rejected the same way.
                long timeInSec = time == null ? 0 : Long.parseLong(time) / 1000;
                if (timeInSec < 5) {
                    try {
                        // The retriever is released before the dialog is shown because it is not
                        // used again on this path.
                        retriever.release();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    DialogHelper.showVideoChoiceDialog(this, true, false);
                } else {
                    videoUri = data.getData();
                    RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.ic_launcher_background);
                    // Width and height are read before release, since the retriever cannot be
                    // queried afterwards; a missing value would make parseInt throw.
                    int  videoWidth = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    int  videoHeight = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                    try {
                        retriever.release();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    RequestBuilder<Bitmap> fullRequest = Glide.with(getApplicationContext())
                            .asBitmap();
                    // Glide decodes the video Uri into a Bitmap off the main thread and calls
                    // onResourceReady on the main thread.
                    fullRequest = fullRequest.load(data.getData());
                    fullRequest.apply(requestOptions)
                            .into(new CustomTarget<Bitmap>() {
                                // No view shows this bitmap and it is only used inside
                                // onResourceReady, so nothing needs to be released when the load
                                // is cleared.
                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                }

                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    Bitmap resizedBitmap = null;
                                    int dwidth = 100;
                                    int bWidth = resource.getWidth();
                                    int bHeight = resource.getHeight();
                                    // The thumbnail is scaled to 100 pixels high and keeps its
                                    // aspect ratio. A 1920x1080 frame gives (1920/1080)*100 =
                                    // 177.7, truncated to 177x100. A 1080x1920 frame gives 56x100,
                                    // and a square frame gives 100x100.
                                    if ((bWidth > bHeight) || (bWidth < bHeight))
                                        resizedBitmap = Bitmap.createScaledBitmap(resource, (int) (((float) bWidth / (float) bHeight) * dwidth), dwidth, false);
                                    else
                                        resizedBitmap = Bitmap.createScaledBitmap(resource, dwidth, dwidth, false);


                                    // The stored video reference is a file path resolved from the
                                    // content Uri, not the Uri itself.
                                    currentProject.videoUri = ToastHelper.getPathFromUri(getApplicationContext(), videoUri);
                                    currentProject.thumbnail = ToastHelper.bitmapToBytes(resizedBitmap);
                                    currentProject.videoUri = ToastHelper.getPathFromUri(getApplicationContext(), videoUri);
                                    // The row is updated before it is marked selected, so the
                                    // selected project already carries its new video and
                                    // thumbnail.
                                    projectDatabase.updateProject(currentProject);
                                    projectDatabase.selectProject(currentProject.id);
                                    // The entry at selectedIndex is swapped for currentProject so
                                    // the grid shows the new thumbnail without reloading from the
                                    // database.
                                    projectAdapter.projects.remove(selectedIndex);
                                    projectAdapter.projects.add(selectedIndex, currentProject);
                                    projectAdapter.notifyDataSetChanged();
                                    Intent intent = new Intent();
                                    intent.setClass(ProjectsActivity.this, GenerationSlidesActivity.class);
                                    startActivity(intent);
                                }
                            });
                }
            } else {
                // A file that fails validation clears videoUri, so no earlier pick is carried
                // forward.
                videoUri = null;
                DialogHelper.showNotMp4Dialog(this);
            }
        } else if ((requestCode == 5000) && (resultCode == RESULT_CANCELED)) {
            Toast.makeText(getApplicationContext(), R.string.lbl_choose_mp4_video_file, Toast.LENGTH_LONG).show();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
