/*
 * Drives the app's home screen under Robolectric the way a user and the system would. A test
 * launches MainActivity and registers a fake video with video(). It then calls createProject or
 * openSheetAndPick, which grant storage permission, open the bottom sheet, click its choose card
 * and answer the picker through answerPicker. Some work ends on background threads, so waitFor
 * keeps pumping the main looper until a condition holds, while idle only runs what is already
 * queued. The DatabaseHelper singleton sits in a static field, so endProcess must run after every
 * test to close and clear it.
 */
package com.oq.AnimatedTextOnVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseHelper;
import app.slides.ui.CreateProjectDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's part in the home and projects jobs: the launcher start, the permission grant, the
 * picked video file with its metadata and first frame, and the picker's result.
 */
final class HomeFlow {
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static MainActivity launchHome() {
        // Same action and category as a home-screen launch, aimed explicitly at MainActivity;
        // setup() then takes the activity through create, start and resume.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app(), MainActivity.class.getName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    /** A video file as a picker hands it over, with the metadata and frame a device would read. */
    static Uri video(String name, long durationMs) throws Exception {
        // Kept in the app's external files directory so the path is one the app can open. The
        // tests change only the name between the accepted and the not-MP4 cases, so the extension
        // is what that check sees.
        File file = new File(app().getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A few bytes so the file exists; the duration, size and frame the app reads come from
            // the shadow entries below, not from this content.
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        Uri uri = Uri.fromFile(file);
        // The shadow matches entries by this data source, so they apply only when the app opens
        // the retriever on the same uri.
        DataSource source = DataSource.toDataSource(app(), uri);
        // A millisecond string; the tests use 6000 and 4999 to land either side of the five-second
        // check.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "180");
        // A blank frame at time 0 of the same 320 by 180 size, so a frame request at the start of
        // the clip gets a bitmap.
        ShadowMediaMetadataRetriever.addFrame(source, 0, Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888));
        return uri;
    }

    /** Answers the MP4 picker the activity started with the given result. */
    static void answerPicker(Activity activity, int resultCode, Uri picked) {
        // The permission check answers from a background task, so the picker opens a little later.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // Consumes the started intent, so each later answer needs the activity to start the picker
        // again; the started intent is a chooser wrapping the real pick request.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("video/mp4", pick.getType());
        // Robolectric matches the result to the chooser it started; picked may be null, as for a
        // cancel.
        shadowOf(activity).receiveResult(chooser, resultCode, new Intent().setData(picked));
        idle();
    }

    /** Opens the new-project sheet and picks the video through its choose button. */
    static CreateProjectDialog openSheetAndPick(MainActivity home, Uri picked) {
        // Granted before the click so the permission check passes instead of prompting.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        home.findViewById(R.id.Create_NewAnimationProject_Btn_id).performClick();
        idle();
        CreateProjectDialog sheet = (CreateProjectDialog) home.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet");
        sheet.getView().findViewById(R.id.Cv_ChooseVideoFile_id).performClick();
        idle();
        answerPicker(home, Activity.RESULT_OK, picked);
        return sheet;
    }

    /** Creates a project the way the user does on the home screen. */
    static void createProject(MainActivity home, String name, Uri picked) {
        CreateProjectDialog sheet = openSheetAndPick(home, picked);
        // The preview shows once the picked video is handled, which can finish off the main
        // thread; the name is typed only after that.
        waitFor(() -> sheet.previewImage.getVisibility() == View.VISIBLE);
        ((EditText) sheet.getView().findViewById(R.id.ET_Change_Text)).setText(name);
        sheet.getView().findViewById(R.id.Btn_Create_Project).performClick();
        idle();
    }

    /** Each test is a new process: the database singleton of the last one is let go. */
    static void endProcess() {
        if (DatabaseHelper.instance != null) {
            DatabaseHelper.instance.close();
            DatabaseHelper.instance = null;
        }
    }

    static void idle() {
        // Runs only tasks already queued on the main looper and never waits for background
        // threads.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (Glide decodes on its own threads). */
    static void waitFor(BooleanSupplier condition) {
        // Ten-second wall-clock limit. Each round runs the looper before checking, so a result a
        // background thread just posted is handled first, then sleeps 10 ms; an interrupt fails
        // the test.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static AlertDialog assertDialog(String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    static int count(String sql, String... args) {
        // Meant for count(*) queries, which always give one row; args bind to the ? marks and the
        // try closes the cursor.
        try (Cursor cursor = DatabaseHelper.getInstance(app()).getReadableDatabase().rawQuery(sql, args)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /** Lays the list out so its rows are bound, as a frame on a device would. */
    static RecyclerView layOut(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // RecyclerView binds rows only during layout, so without this exact 1080 by 1920 pass
        // getChildAt would find no rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
