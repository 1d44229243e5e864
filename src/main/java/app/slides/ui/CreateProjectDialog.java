/*
 * A bottom-sheet dialog that starts a new project from a picked video and a line of text. Every
 * button reads its state from the host MainActivity. The picker button asks for storage permission
 * and then opens the chooser. The create button writes a project row, selects it, inserts a first
 * selected slide for it and opens GenerationSlidesActivity. loadVideoThumbnail asks Glide for a
 * bitmap of the selected video, and the bitmap held in previewBitmap becomes the project's stored
 * thumbnail.
 */
package app.slides.ui;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.animation.slides.AnimatedTextSlideDao;
import app.animation.slides.Slide;
import app.animation.slides.SlideFactory;
import app.project.ProjectDao;
import app.startup.DialogHelper;
import app.common.util.ToastHelper;
import com.oq.AnimatedTextOnVideo.GenerationSlidesActivity;
import com.oq.AnimatedTextOnVideo.MainActivity;
import com.oq.AnimatedTextOnVideo.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.PermissionRequest;

import java.util.List;

public class CreateProjectDialog extends BottomSheetDialogFragment {
    /**
     * Must be set by whoever shows the dialog before any button is tapped, since the click
     * handlers and loadVideoThumbnail dereference it for the selected video URI, the database and
     * the context.
     */
    public MainActivity mainActivity;

    public ImageView previewImage;
    /**
     * Turned into bytes and stored in the thumbnail column when a project is created.
     */
    public Bitmap previewBitmap;
    /**
     * Holds the project name; create rejects it when it is empty or is exactly one or two spaces.
     */
    public TextView ET_Change_Text;
    public Button Cv_ChooseVideoFile;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the returned view is the sheet's content.
        View onSliderMainView = inflater.inflate(R.layout.frg_bottom_dialog, container, false);
        try {
            // If the color lookup throws, the stack trace is printed and the sheet keeps its
            // default background.
            onSliderMainView.setBackgroundColor(ContextCompat.getColor(onSliderMainView.getContext(), R.color.app_new_background_color_secondary));
        }catch (NullPointerException e){
            e.printStackTrace();
        }

        ET_Change_Text = onSliderMainView.findViewById(R.id.ET_Change_Text);
        Cv_ChooseVideoFile = onSliderMainView.findViewById(R.id.Cv_ChooseVideoFile_id);
        previewImage = onSliderMainView.findViewById(R.id.IV_Project_Video_Image_Id);
        // Hidden until VideoPreviewTarget delivers a preview bitmap.
        previewImage.setVisibility(View.GONE);

        Cv_ChooseVideoFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storage write permission is requested at runtime, and the picker opens only from
                // the granted callback; its result returns to MainActivity with request code 5000.
                PermissionRequest request = AndPermission.with(mainActivity).runtime().permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                request.onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // open video chooser
                        DialogHelper.openVideoPicker(mainActivity);
                    }
                });
                request.onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // On denial the user only sees a toast and nothing else changes.
                        Toast.makeText(mainActivity.getApplicationContext() , R.string.Toast_Alert_You_Must_Grant_Permission, Toast.LENGTH_LONG).show();

                    }
                });
                // Nothing is asked until start() runs, which is why both callbacks are registered
                // first.
                request.start();

            }
        });

        // initialize objects
        Button Btn_Create_Project = onSliderMainView.findViewById(R.id.Btn_Create_Project);
        Button Btn_Cancel_Create_Project = onSliderMainView.findViewById(R.id.Btn_Cancel_Create_Project);


        Btn_Create_Project.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no video picked yet, the choice dialog is shown with the not-MP4 flag,
                // which shows the choose-MP4 message and lets the user open the picker from there.
                if(mainActivity.selectedVideoUri == null){
                    DialogHelper.showVideoChoiceDialog(mainActivity, false , true);

                }else {
                    // Only these three exact strings are rejected, so three spaces or text with
                    // surrounding spaces pass, and the name is stored as typed without trimming.
                    if(ET_Change_Text.getText().toString().equals("") || ET_Change_Text.getText().toString().equals(" ") || ET_Change_Text.getText().toString().equals("  ")){
                        Toast.makeText(mainActivity.getApplicationContext() , R.string.Toast_You_must_fill_text , Toast.LENGTH_LONG).show();

                    }else {
                        // The new project id is one above the current largest, e.g. a largest id
                        // of 4 gives project 5; that id is written to the row and also passed to
                        // the slide.
                        int maxID = mainActivity.appDatabase.getMaxId();
                        int projectId = maxID + 1;
                        // The content URI is turned into a file path, and that path is what the
                        // video column stores.
                        String VideoFileUri = ToastHelper.getPathFromUri(mainActivity.getApplicationContext() , mainActivity.selectedVideoUri);
                        String name = ET_Change_Text.getText().toString();
                        byte[] videoImage = ToastHelper.bitmapToBytes(previewBitmap);
                        // store the new project row
                        ProjectDao projectDao = mainActivity.appDatabase;
                        try {
                            SQLiteDatabase writableDatabase = projectDao.dbHelper.getWritableDatabase();
                            ContentValues values = new ContentValues();
                            // The id is written explicitly rather than left to SQLite, so the
                            // row's id matches projectId.
                            values.put(projectDao.idColumn, Integer.valueOf(projectId));
                            values.put(projectDao.nameColumn, name);
                            values.put(projectDao.videoUriColumn, VideoFileUri);
                            values.put(projectDao.thumbnailColumn, videoImage);
                            // Upper-casing stores the flag as FALSE, while the slide below is
                            // flagged with the mixed-case True.
                            values.put(projectDao.selectedColumn, "False".toUpperCase());
                            writableDatabase.insert(projectDao.tableName, null, values);
                            SQLiteDatabase readableDatabase = projectDao.dbHelper.getReadableDatabase();
                            // Reads the row id SQLite assigned to the last insert and then closes
                            // the cursor; projectId stays the id used afterwards.
                            Cursor cursor = readableDatabase.rawQuery("select last_insert_rowid() as id from " + projectDao.tableName + "\n",
                                    null);
                            if (cursor != null) {
                                cursor.moveToFirst();
                            }
                            cursor.getInt(0);
                            cursor.close();
                        } catch (Exception e) {
                            // Failures here are only logged; the steps below still run with
                            // projectId whether or not the row was inserted.
                            Log.e(null, e.getMessage().toString());
                        }
                        mainActivity.appDatabase.selectProject(projectId);

                        // A fresh slide DAO on the application context; the slide id is derived
                        // from its own largest id, the same way as the project id.
                        AnimatedTextSlideDao database = new AnimatedTextSlideDao(mainActivity.getApplicationContext());
                        SlideFactory f = new SlideFactory(mainActivity.getApplicationContext());
                        // insert recent slide into db
                        int id = database.getMaxId() + 1;


                        // Builds the new project's first slide from the picked video, using the
                        // derived slide id and the new project id.
                        Slide recent = f.createSlide(id, projectId,  mainActivity.selectedVideoUri , mainActivity);
                        Log.d("MAAAA" , database.getMaxId() + "");

                        // The first slide starts out selected, so it is saved with the flag
                        // already set.
                        recent.setIsSelected("True");
                        // The slide is stored before the editor activity opens.
                        database.insertSlide(recent);
                        Intent intent = new Intent();
                        intent.setClass(mainActivity, GenerationSlidesActivity.class);

                        // Started with no extras, so nothing about the new project travels in the
                        // intent.
                        startActivity(intent);
                        // Closed the same way as the cancel and close buttons, after the activity
                        // starts.
                        dismiss();


                    }

                }
            }
        });

        // Cancel and the close icon only dismiss the dialog; nothing is written.
        Btn_Cancel_Create_Project.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        onSliderMainView.findViewById(R.id.IV_close_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });

        return onSliderMainView;

    }

    /**
     * Loads the first frame of the picked video; VideoPreviewTarget shows it in the preview.
     */
    public void loadVideoThumbnail() {
        // Glide is bound to the application context, so the request does not follow this
        // fragment's lifecycle; the launcher background shows as a placeholder until the frame is
        // decoded.
        Glide.with(mainActivity.getApplicationContext())
                .asBitmap()
                .load(mainActivity.selectedVideoUri)
                .apply(new RequestOptions().placeholder(R.drawable.ic_launcher_background))
                .into(new VideoPreviewTarget(this));
    }
}
