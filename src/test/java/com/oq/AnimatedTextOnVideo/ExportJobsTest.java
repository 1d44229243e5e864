/*
 * Exercises the export screen end to end under Robolectric. Before each test, a random 20000-byte
 * video is put into the media store. Each test registers metadata for that video, builds a project
 * on the home screen and opens the export screen, then grants or denies permission and clicks
 * generate, cancel, back, share or open. runUntil pumps the main looper one task at a time while
 * the background threads work, recording the WebView scripts and percentage texts that the
 * assertions check afterwards. The After hook closes the database singleton so each test starts
 * without it.
 */
package com.oq.AnimatedTextOnVideo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.database.DatabaseHelper;
import app.slides.MediaScanFileListener;

import com.yanzhenjie.permission.bridge.BridgeActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * Jobs X1-X3 of the export screen, on a project made on the home screen. The test plays the
 * host's part only: the media store's rows and file, the video's metadata, the picker's answer,
 * the permission, the media scanner's callback and the WebView's size.
 */
@RunWith(RobolectricTestRunner.class)
public class ExportJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Seeded random bytes: the exported file and the gallery copy must match them byte for byte.
     */
    private final byte[] videoBytes = new byte[20000];
    private Uri videoUri;
    private File videoPath;
    private VideoSlideGenerateActivity export;
    /**
     * Filled by runUntil: distinct scripts loaded into the WebView, and each percentage text
     * shown, in the order first seen.
     */
    private final List<String> scripts = new ArrayList<>();
    private final List<String> percents = new ArrayList<>();

    /** A video on the device, as the media store lists it. */
    @Before
    public void putVideoOnDevice() throws Exception {
        ContentValues row = new ContentValues();
        row.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
        row.put(MediaStore.Video.Media.DISPLAY_NAME, "clip.mp4");
        row.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        // Inserts a row into the primary external volume; the store picks the file path, which is
        // read back from its DATA column.
        videoUri = app.getContentResolver().insert(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), row);
        videoPath = new File(dataOf("_id=?", videoUri.getLastPathSegment())[0]);
        videoPath.getParentFile().mkdirs();
        new Random(5).nextBytes(videoBytes);
        // The row exists, but the file must be written by hand, in the folder that mkdirs creates.
        Files.write(videoPath.toPath(), videoBytes);
    }

    /** Each test is a new process: the database singleton of the last one is let go. */
    @After
    public void endProcess() {
        // Closes the singleton and clears it, so the next test opens the database again instead of
        // reusing this one's connection.
        if (DatabaseHelper.instance != null) {
            DatabaseHelper.instance.close();
            DatabaseHelper.instance = null;
        }
    }

    /** What a device reads from the video: 640x360, unrotated. */
    private void metadata(long durationMs, long frames) {
        // Metadata is keyed on the content uri, so the export reads these values only if it opens
        // the video by that uri.
        DataSource source = DataSource.toDataSource(app, videoUri);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT, String.valueOf(frames));
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
    }

    /** New project "Trip" on the home screen with the picked video; returns the editor's intent. */
    private Intent createProject() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.Create_NewAnimationProject_Btn_id).performClick();
        idle();
        // Answers the picker with request code 5000 and the store's uri, as the system would after
        // the user picks a video.
        home.onActivityResult(5000, Activity.RESULT_OK, new Intent().setData(videoUri));
        idle();
        home.modalSheet.ET_Change_Text.setText("Trip");
        home.modalSheet.getView().findViewById(R.id.Btn_Create_Project).performClick();
        // Returns the editor's intent without starting it, so a test can build the editor or skip
        // straight to export.
        return shadowOf(home).getNextStartedActivity();
    }

    /** The export screen as the app starts it, once the media scan of the video reports. */
    private void openExport(Intent intent) {
        export = Robolectric.buildActivity(VideoSlideGenerateActivity.class, intent).setup().get();
        // The WebView sizes itself through its renderer, which the host lacks: it gets the width
        // a device gives it.
        ReflectionHelpers.setField(export.webView, "mRight", 640);
        // The export waits for this scan callback, which the host never sends by itself.
        new MediaScanFileListener(export, videoPath).onScanCompleted(videoPath.getPath(), videoUri);
        idle();
    }

    private void openExport() {
        createProject();
        openExport(new Intent(app, VideoSlideGenerateActivity.class).putExtra("dd", ""));
    }

    private void generate() {
        // Granting first lets the click go straight to export; deniedPermissionToastsAndStaysIdle
        // clicks without a grant to take the permission route instead.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        export.findViewById(R.id.Cv_Generate_Video_Id).performClick();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper's tasks one by one while the Timer and engine threads work, noting each
     * script the page gets and each percentage shown.
     */
    private void runUntil(BooleanSupplier done) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // A 20 s wall-clock limit, since the background threads run in real time and not on the
        // looper's clock.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // A zero next-task time is taken as an empty queue: sleep briefly so the background
            // threads can post work, then check again.
            if (looper.getNextScheduledTaskTime().isZero()) {
                Thread.sleep(2);
                continue;
            }
            looper.runOneTask();
            String script = shadowOf(export.webView).getLastLoadedUrl();
            // Adds a script only when the loaded one is not the same object as the last entry, so
            // polling between loads does not repeat it.
            if (script != null && (scripts.isEmpty() || script != scripts.get(scripts.size() - 1))) {
                scripts.add(script);
            }
            String percent = export.percentText.getText().toString();
            // Keeps each distinct text once, so the list holds every step of the progress shown.
            if (!percents.contains(percent)) {
                percents.add(percent);
            }
        }
    }

    private String[] dataOf(String where, String arg) {
        // Returns DATA, RELATIVE_PATH and IS_PENDING of the first row that matches, and fails the
        // test if there is no row.
        try (Cursor cursor = app.getContentResolver().query(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
                new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.IS_PENDING}, where, new String[]{arg}, null)) {
            assertTrue(cursor.moveToFirst());
            return new String[]{cursor.getString(0), cursor.getString(1), cursor.getString(2)};
        }
    }

    private boolean visible(int id) {
        return export.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void generateWritesTheVideoAndAddsItToTheGallery() throws Exception {
        metadata(6000, 60);
        GenerationSlidesActivity editor = Robolectric.buildActivity(GenerationSlidesActivity.class, createProject()).setup().get();
        editor.findViewById(R.id.Btn_Generate_Video).performClick();
        Intent intent = shadowOf(editor).getNextStartedActivity();
        // The editor starts other screens before export (the intro on opening), so starts are
        // skipped until the export screen's.
        while (!intent.getComponent().getClassName().equals(VideoSlideGenerateActivity.class.getName())) {
            intent = shadowOf(editor).getNextStartedActivity();
        }
        openExport(intent);
        generate();
        // The please-wait panel replaces the generate button while work runs; the share panel
        // appears only when the export succeeds.
        runUntil(() -> visible(R.id.LayoutPleaseWait));
        assertFalse(visible(R.id.Cv_Generate_Video_Id));
        runUntil(() -> visible(R.id.Layout_Share_ID));

        // The page got the slide's calls on its text container, then the timeline's. The calls
        // between the two posted with their own script read the task's latest script when they run,
        // so each of those that arrives is checked.
        int id = export.slideIds.get(0);
        assertTrue(scripts.contains("javascript:showWatermark('FALSE');"));
        assertTrue(scripts.contains("javascript:clearAllTextsInContainer()"));
        for (String call : new String[]{"appendAndCreateTextContainer", "AnimateByAndDelayTime", "StartTest"}) {
            // Each of these calls must arrive at least once aimed at the slide's text container
            // id.
            assertTrue(call, scripts.stream().anyMatch(s -> s.startsWith("javascript:" + call + "('TextId" + id + "'")));
        }
        for (String call : new String[]{"setLanguageDirection", " setFontStyle", "setTextMarginParm",
                "setTextLineSpaceParm", "setTextRotationParm", "setAndAnimateText"}) {
            // allMatch is true on no matches, so these calls may be absent, but any that arrive
            // must target the slide's container.
            assertTrue(call, scripts.stream().filter(s -> s.startsWith("javascript:" + call + "("))
                    .allMatch(s -> s.startsWith("javascript:" + call + "('TextId" + id + "'")));
        }
        assertTrue(scripts.stream().anyMatch(s -> s.startsWith("javascript:setAndAnimateText('TextId" + id + "'")));
        // The progress text must have shown both the midpoint and the end.
        assertTrue(percents.toString(), percents.contains(" % 50.0") && percents.contains(" % 100.0"));

        String folder = app.getString(R.string.SavedFolderName);
        File output = export.videoFile;
        // The output goes to the app's Movies folder, in the subfolder named by SavedFolderName,
        // named after the project with digits and .mp4.
        assertEquals(new File(app.getExternalFilesDir(Environment.DIRECTORY_MOVIES), folder), output.getParentFile());
        assertTrue(output.getName(), output.getName().matches("Trip_\\d+\\.mp4"));
        assertArrayEquals(videoBytes, Files.readAllBytes(output.toPath()));
        // The gallery row is found by title, the file name without .mp4; its relative path may end
        // with a slash, so that is stripped.
        String[] gallery = dataOf(MediaStore.MediaColumns.TITLE + "=?", output.getName().replace(".mp4", ""));
        assertEquals(Environment.DIRECTORY_MOVIES + "/" + folder, gallery[1].replaceAll("/$", ""));
        // An IS_PENDING of "0" means the row is published, not still pending.
        assertEquals("0", gallery[2]);
        assertArrayEquals(videoBytes, Files.readAllBytes(new File(gallery[0]).toPath()));
        assertTrue(ShadowToast.showedToast(app.getString(R.string.Toast_Added_to_Gallary)));
        assertTrue(ShadowToast.showedToast(app.getString(R.string.alert_lbl_exprot_successfuly_done)));

        assertTrue(((TextView) export.findViewById(R.id.Tv_LocationPath)).getText().toString().endsWith("/" + folder + "/" + output.getName()));
        assertTrue(visible(R.id.Cv_Generate_Video_Id));
        assertFalse(visible(R.id.LayoutPleaseWait));
        assertFalse(visible(R.id.Btn_Cancel_Converting_id));
    }

    @Test
    public void videoWithoutAFrameCountExports() throws Exception {
        metadata(6000, 60);
        // Overrides only the frame count with null after the full set is registered, so the export
        // must manage without it.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, videoUri), MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT, null);
        openExport();
        generate();
        runUntil(() -> visible(R.id.Layout_Share_ID));

        assertArrayEquals(videoBytes, Files.readAllBytes(export.videoFile.toPath()));
    }

    @Test
    public void exportSetsTheCancelButtonOnTheMainThread() throws Exception {
        metadata(6000, 60);
        openExport();
        List<Thread> threads = new CopyOnWriteArrayList<>();
        // Replaces the cancel button with one that records each thread calling setVisibility, so
        // the test can check that every call came from the main looper's thread.
        export.cancelButton = new Button(export) {
            @Override
            public void setVisibility(int visibility) {
                threads.add(Thread.currentThread());
                super.setVisibility(visibility);
            }
        };
        generate();
        runUntil(() -> visible(R.id.Layout_Share_ID));

        assertTrue(threads.toString(), threads.stream().allMatch(t -> t == Looper.getMainLooper().getThread()));
    }

    @Test
    public void deniedPermissionToastsAndStaysIdle() throws Exception {
        metadata(6000, 60);
        openExport();
        export.findViewById(R.id.Cv_Generate_Video_Id).performClick();
        // Without a grant the click starts the permission bridge activity, which is waited for
        // instead of the export.
        runUntil(() -> shadowOf(export).peekNextStartedActivity() != null);
        // The system's permission dialog, answered "deny".
        Activity bridge = Robolectric.buildActivity(BridgeActivity.class, shadowOf(export).getNextStartedActivity()).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(bridge).getLastRequestedPermission();
        bridge.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1});
        runUntil(() -> ShadowToast.showedToast(app.getString(R.string.Toast_Alert_You_Must_Grant_Permission)));

        assertTrue(visible(R.id.Cv_Generate_Video_Id));
        assertFalse(visible(R.id.LayoutPleaseWait));
        // A denied export never creates an output file object.
        assertNull(export.videoFile);
    }

    @Test
    public void cancelStopsTheExportAndReturnsToIdle() throws Exception {
        // A long duration and frame count keep the export running until cancel is clicked.
        metadata(500000, 500000);
        openExport();
        generate();
        // A non-null converterTask marks the engine as started; cancelling before that would test
        // a different path.
        runUntil(() -> export.converterTask != null);
        export.findViewById(R.id.Btn_Cancel_Converting_id).performClick();
        runUntil(() -> !visible(R.id.LayoutPleaseWait));

        // The partly written output is deleted on cancel, and no success toast is shown.
        assertFalse(export.videoFile.exists());
        assertTrue(visible(R.id.Cv_Generate_Video_Id));
        assertFalse(visible(R.id.Btn_Cancel_Converting_id));
        assertFalse(visible(R.id.Layout_Share_ID));
        assertFalse(ShadowToast.showedToast(app.getString(R.string.alert_lbl_exprot_successfuly_done)));
    }

    @Test
    public void backCancelsTheExportAndLeaves() throws Exception {
        metadata(500000, 500000);
        openExport();
        generate();
        runUntil(() -> export.converterTask != null);
        // Back during an export cancels it and finishes the screen, which also leaves no output
        // file behind.
        export.onBackPressed();
        runUntil(() -> !visible(R.id.LayoutPleaseWait));

        assertTrue(export.isFinishing());
        assertFalse(export.videoFile.exists());
    }

    @Test
    public void failedExportShowsTheDialog() throws Exception {
        metadata(6000, 60);
        openExport();
        // The video is gone from the device by the time the engine reads it.
        assertTrue(videoPath.delete());
        generate();
        runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.alert_lbl_converting_failed), shadowOf(dialog).getMessage().toString());
        assertFalse(visible(R.id.Layout_Share_ID));
    }

    @Test
    public void shareAndOpenSendTheOutputThroughTheFileProvider() throws Exception {
        metadata(6000, 60);
        openExport();
        generate();
        runUntil(() -> visible(R.id.Layout_Share_ID));

        export.findViewById(R.id.Btn_Share_id).performClick();
        Intent chooser = shadowOf(export).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Share sends the type application/mp4, while Open below uses video/mp4; both reach the
        // same provider uri.
        assertEquals("application/mp4", send.getType());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The uri must come from the app's file provider and carry a read grant, and reading it
        // through the resolver must return the exported bytes.
        assertEquals(app.getPackageName() + ".provider", shared.getAuthority());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream in = app.getContentResolver().openInputStream(shared)) {
            assertArrayEquals(videoBytes, in.readAllBytes());
        }

        export.findViewById(R.id.Btn_Open_id).performClick();
        Intent view = shadowOf(export).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(shared, view.getData());
        assertEquals("video/mp4", view.getType());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
