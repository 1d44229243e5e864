/*
 * Robolectric tests for the saved-videos screen. They place video entries in Robolectric's media
 * store, open SavedVideoActivity from a freshly launched home, and check which entries it lists
 * and which intents its play and share buttons start. galleryVideo makes an entry and its file,
 * and fileOf reads back the file path the store holds, so a test can delete a file while its entry
 * stays.
 */
package com.oq.AnimatedTextOnVideo;

import static com.oq.AnimatedTextOnVideo.HomeFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs S1-S3 of the saved-videos screen, opened from the home screen's card. */
@RunWith(RobolectricTestRunner.class)
public class SavedVideosJobsTest {

    @After
    public void endTest() {
        endProcess();
    }

    /**
     * Launches a new home on every call, so the screen is built again after entries are added;
     * this button's click is what starts SavedVideoActivity here.
     */
    private static SavedVideoActivity openSavedVideos() {
        MainActivity home = launchHome();
        home.findViewById(R.id.Create_Animation_Slide_Btn_id).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        SavedVideoActivity saved = Robolectric.buildActivity(SavedVideoActivity.class, intent).setup().get();
        layOut(saved, R.id.Saved_Videos_RecycleView_Id);
        return saved;
    }

    /** A gallery entry with its file, as an export leaves it (the media store is the host's). */
    private static Uri galleryVideo(String folder, String name) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/" + folder);
        values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        // The relative path puts the entry under Movies/<folder>, which s1 uses to set app-folder
        // entries apart from others.
        Uri uri = app().getContentResolver().insert(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values);
        values.clear();
        // The media scanner's part: the entry is typed as a video.
        values.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
        app().getContentResolver().update(uri, values, null, null);
        // The file goes where the store's DATA column points, parent folders included, and gets a
        // few bytes so that it exists.
        File file = fileOf(uri);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        // Returns the entry's id under the external_primary Files collection rather than the Video
        // URI that insert gave; s2 expects exactly this URI in the play and share intents.
        return Uri.parse(MediaStore.Files.getContentUri("external_primary") + "/" + uri.getLastPathSegment());
    }

    private static File fileOf(Uri uri) {
        // Reads column 0, the DATA path, from the first row; callers pass only URIs of entries
        // they have just made.
        try (Cursor cursor = app().getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            cursor.moveToFirst();
            return new File(cursor.getString(0));
        }
    }

    @Test
    public void s1_listsTheAppFolderVideosOrTheEmptyLabel() throws Exception {
        SavedVideoActivity saved = openSavedVideos();
        // Without entries the empty view shows and no adapter is set.
        assertEquals(View.VISIBLE, saved.emptyView.getVisibility());
        assertNull(saved.savedVideoAdapter);

        // Of three entries only export.mp4 should be listed: gone.mp4 is in the app folder but its
        // file is deleted, and clip.mp4 is in another folder.
        Uri export = galleryVideo("AnimatedTextVideos", "export.mp4");
        assertTrue(fileOf(galleryVideo("AnimatedTextVideos", "gone.mp4")).delete());
        galleryVideo("Other", "clip.mp4");
        saved = openSavedVideos();
        assertEquals(View.GONE, saved.emptyView.getVisibility());
        assertEquals(1, saved.savedVideoAdapter.getItemCount());
        View item = ((RecyclerView) saved.findViewById(R.id.Saved_Videos_RecycleView_Id)).getChildAt(0);
        // The row's name is checked against the file name in the DATA path, not against the
        // display name given at insert.
        assertEquals(fileOf(export).getName(), ((TextView) item.findViewById(R.id.TV_Video_Name_Id)).getText().toString());
    }

    @Test
    public void s2_s3_playAndShareAVideo() throws Exception {
        Uri video = galleryVideo("AnimatedTextVideos", "export.mp4");
        SavedVideoActivity saved = openSavedVideos();
        View item = ((RecyclerView) saved.findViewById(R.id.Saved_Videos_RecycleView_Id)).getChildAt(0);

        item.findViewById(R.id.Video_Item_Btn_id).performClick();
        // Play starts an ACTION_VIEW for the entry's Files URI, typed video/mp4.
        Intent play = shadowOf(saved).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(video, play.getData());
        assertEquals("video/mp4", play.getType());

        item.findViewById(R.id.Video_share_Btn).performClick();
        // Share starts an intent whose EXTRA_INTENT holds the ACTION_SEND, as a chooser does, and
        // that send carries the same URI as its stream.
        Intent send = shadowOf(saved).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(video, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
