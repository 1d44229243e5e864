/*
 * Lists the videos this app has saved and shows them in a two-column grid. If there are none, it
 * shows an empty view instead. loadCyroLia builds the list once in onCreate, and the adapter is
 * only created when that list is not empty. When nothing is found, savedVideoAdapter stays null.
 */
package com.oq.AnimatedTextOnVideo;

import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.util.ToastHelper;
import app.slides.AdBannerLoader;
import app.cyrolia.VideoEntry;
import app.cyrolia.VideoListAdapter;

import java.io.File;
import java.util.ArrayList;

public class SavedVideoActivity extends AppCompatActivity {
    public TextView emptyView;
    public VideoListAdapter savedVideoAdapter = null;


    /**
     * Asks MediaStore's files table on the primary external volume ("external" before Android 10)
     * for video rows, newest first by date added. A row is kept only if its path lies in the saved folder and the file still
     * exists. Returns an empty list when the query yields no cursor.
     */
    public ArrayList<VideoEntry> loadCyroLia() {
        ArrayList<VideoEntry> videos = new ArrayList<VideoEntry>();
        String[] mProjection = new String[]{
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.TITLE
        };
        String mSelection = null;
        String mSortOrder = MediaStore.Files.FileColumns.DATE_ADDED + " DESC";
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        String extension = "pdf";
        String mimeType = mime.getMimeTypeFromExtension(extension);
        Uri queryUri = MediaStore.Files.getContentUri(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? "external_primary" : "external");

        // Restricts rows to MediaStore's video media type, so images and other files in the files
        // table are never returned.
        mSelection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;

        CursorLoader loader = new CursorLoader(
                getApplicationContext(),
                queryUri,
                mProjection,
                mSelection,
                null,
                mSortOrder
        );
        // loadInBackground is called directly, so the query runs on the calling thread; from
        // onCreate that is the main thread.
        Cursor cursor = loader.loadInBackground();
        if (cursor != null) {
            // On an empty cursor moveToFirst leaves it after the last row, so the while loop body
            // never runs.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                // Column positions are looked up by name from the projection, so their order in
                // the cursor does not matter.
                long id = cursor.getLong(cursor.getColumnIndex(mProjection[0]));
                String path = cursor.getString(cursor.getColumnIndex(mProjection[1]));
                File file = new File(path);
                VideoEntry videoEntry;
                // On Android 10 and later a path is kept if it contains Movies/<saved folder>/. A
                // path that fails this test still reaches the broader check below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        && path.contains(Environment.DIRECTORY_MOVIES + "/" + SavedVideoActivity.this.getResources().getString(R.string.SavedFolderName) + "/") && file.exists()) {
                    videoEntry = new VideoEntry();
                    videoEntry.file = file;
                    // The item Uri is the volume's files Uri with the row id appended, for example
                    // ".../files/42" for id 42.
                    videoEntry.uri = Uri.parse(queryUri.toString() + "/" + id);
                    videos.add(videoEntry);
                } else if (path.contains("/" + SavedVideoActivity.this.getResources().getString(R.string.SavedFolderName) + "/") && file.exists()) {
                    videoEntry = new VideoEntry();
                    videoEntry.file = file;
                    videoEntry.uri = Uri.parse(queryUri.toString() + "/" + id);
                    videos.add(videoEntry);
                }
                cursor.moveToNext();
            }
            cursor.close();
        }
        return videos;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_video);
        emptyView = findViewById(R.id.TV_No_Project);
        ToastHelper.setHeader(this, getResources().getString(R.string.lbl_saved_videos),
                ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_open_video_24dp));

        RecyclerView myRecyclerView = (RecyclerView) findViewById(R.id.Saved_Videos_RecycleView_Id);
        myRecyclerView.setNestedScrollingEnabled(false);
        ArrayList<VideoEntry> videoEntries = loadCyroLia();
        if (videoEntries.size() > 0)
            emptyView.setVisibility(View.GONE);
        else
            emptyView.setVisibility(View.VISIBLE);

        // The grid manager set last replaces the linear one, giving two columns.
        if (videoEntries.size() != 0) {
            myRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            myRecyclerView.setHasFixedSize(true);
            savedVideoAdapter = new VideoListAdapter(videoEntries, this);
            myRecyclerView.setAdapter(savedVideoAdapter);
            myRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        }
        ImageView backActvity = (ImageView) findViewById(R.id.IV_backActvity);
        backActvity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });
        // Same status bar recolouring as the projects screen: API 24 and later only, and failures
        // are only logged.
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

}
