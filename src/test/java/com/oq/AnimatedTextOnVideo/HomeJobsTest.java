/*
 * Runs the home screen's jobs end to end: first-start seeding and settings, creating a project
 * from a picked video, the picker's error paths, the share and rate links and the exit question.
 * Every test starts MainActivity afresh through HomeFlow, and endTest clears the database
 * singleton so no later test reuses this one's helper.
 */
package com.oq.AnimatedTextOnVideo;

import static com.oq.AnimatedTextOnVideo.HomeFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import app.project.Project;
import app.project.ProjectDao;
import app.slides.ui.CreateProjectDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs H1-H4 of the home screen, started from the launcher intent. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    @After
    public void endTest() {
        // Runs even when a test fails, so a failure cannot leave an open helper behind.
        endProcess();
    }

    @Test
    public void h1_startSeedsOnceJoinsRemoteConfigAndShowsFiveCards() {
        MainActivity home = launchHome();
        // Lets work posted during start-up finish before the cards and tables are read.
        idle();
        int[] cards = {R.id.Create_NewAnimationProject_Btn_id, R.id.Create_Animation_Slide_Btn_id,
                R.id.Projects_Animation_Slide_Btn_id, R.id.share_app_Btn_id, R.id.Rate_app_Btn_id};
        for (int card : cards) assertTrue(home.findViewById(card).isShown());

        // Row counts of the seeded tables; a second launch on the same database must leave them
        // unchanged, which shows seeding runs once.
        String[] tables = {"Animation_Type", "FontFace", "Text_CSS", "Font_Color", "UserDataTable"};
        int[] rows = {322, 82, 146, 6, 1};
        for (int i = 0; i < tables.length; i++) assertEquals(tables[i], rows[i], count("select count(*) from " + tables[i]));
        // The new activity is discarded; only its start-up matters.
        launchHome();
        for (int i = 0; i < tables.length; i++) assertEquals(tables[i], rows[i], count("select count(*) from " + tables[i]));

        // Mode 0 is private mode; these values must already be written on start.
        SharedPreferences settings = home.getSharedPreferences("Settings", 0);
        assertEquals("15", settings.getString("ExportTimeSeconds", null));
        assertEquals("0", settings.getString("MarginTop", null));
        // The remote-config fetch fails here (no server), so both flags fall back to "FALSE".
        assertEquals("FALSE", settings.getString("ads_status", null));
        assertEquals("FALSE", settings.getString("water_mark_status", null));
    }

    @Test
    public void h2_newProjectPicksPreviewsStoresAndOpensEditor() throws Exception {
        MainActivity home = launchHome();
        // 6000 ms clears the five-second minimum.
        Uri clip = video("clip.mp4", 6000);
        createProject(home, "Holiday", clip);

        ProjectDao projects = new ProjectDao(app());
        assertEquals(1, projects.getProjectCount());
        Project project = projects.getSelectedProject();
        assertEquals("Holiday", project.name);
        // The project keeps the file path, not the uri string.
        assertEquals(clip.getPath(), project.videoUri);
        assertNotNull(project.thumbnail);
        // A new project starts with exactly one slide.
        assertEquals(1, count("select count(*) from Animated_Text_Slide where ProjectId=?", String.valueOf(project.id)));
        // The picker's chooser was already taken by answerPicker, so the next started intent is
        // the editor.
        Intent editor = shadowOf(home).getNextStartedActivity();
        assertEquals(GenerationSlidesActivity.class.getName(), editor.getComponent().getClassName());
        assertNull(home.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet"));
    }

    @Test
    public void h2_pickerResultChecks() throws Exception {
        MainActivity home = launchHome();
        // Not an MP4: the not-MP4 dialog, whose OK opens the picker again.
        CreateProjectDialog sheet = openSheetAndPick(home, video("clip.avi", 6000));
        assertDialog(home.getString(R.string.lbl_the_file_is_not_mp4_video_file));
        // A rejected pick leaves no selected video.
        assertNull(home.selectedVideoUri);
        // answerPicker below waits for the picker this OK starts again; without the click it would
        // time out.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Shorter than 5 s: the length dialog, and the video is dropped.
        answerPicker(home, Activity.RESULT_OK, video("short.mp4", 4999));
        assertDialog(home.getString(R.string.alert_lbl_please_choose_video_less_than_five_seconds));
        assertNull(home.selectedVideoUri);
        // The preview never shows for the dropped video.
        assertEquals(View.GONE, sheet.previewImage.getVisibility());
        // Cancelled pick: a toast.
        sheet.getView().findViewById(R.id.Cv_ChooseVideoFile_id).performClick();
        idle();
        // The card is clicked again first because each pick consumes the started picker; a cancel
        // comes back with null data.
        answerPicker(home, Activity.RESULT_CANCELED, null);
        assertEquals(home.getString(R.string.lbl_choose_mp4_video_file), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void h2_createChecksNameAndVideoAndCancelCloses() throws Exception {
        MainActivity home = launchHome();
        home.findViewById(R.id.Create_NewAnimationProject_Btn_id).performClick();
        idle();
        CreateProjectDialog sheet = (CreateProjectDialog) home.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet");
        // Create with no video yet shows a dialog, not a toast, with the same choose-MP4 message a
        // cancelled pick toasts.
        sheet.getView().findViewById(R.id.Btn_Create_Project).performClick();
        assertDialog(home.getString(R.string.lbl_choose_mp4_video_file));
        // Cancel dismisses the sheet, so the fragment manager no longer finds it by its tag.
        sheet.getView().findViewById(R.id.Btn_Cancel_Create_Project).performClick();
        idle();
        assertNull(home.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet"));

        sheet = openSheetAndPick(home, video("clip.mp4", 6000));
        // Whitespace-only names count as blank: each gets the toast and no project is stored.
        for (String blank : new String[]{"", " ", "  "}) {
            ((EditText) sheet.getView().findViewById(R.id.ET_Change_Text)).setText(blank);
            sheet.getView().findViewById(R.id.Btn_Create_Project).performClick();
            assertEquals(home.getString(R.string.Toast_You_must_fill_text), ShadowToast.getTextOfLatestToast());
        }
        assertEquals(0, new ProjectDao(app()).getProjectCount());
        // The close icon dismisses the sheet as well.
        sheet.getView().findViewById(R.id.IV_close_dialog).performClick();
        idle();
        assertNull(home.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet"));
    }

    @Test
    public void h2_pickAfterRecreationReachesTheRestoredSheet() throws Exception {
        // Built without the launcher intent; here the picker is never answered through the shadow.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Uri clip = video("clip.mp4", 6000);
        controller.get().findViewById(R.id.Create_NewAnimationProject_Btn_id).performClick();
        idle();
        // Rotated while the picker is open.
        MainActivity home = controller.recreate().get();
        // The result goes straight to the new instance, bypassing the shadow's list of started
        // intents.
        home.onActivityResult(5000, Activity.RESULT_OK, new Intent().setData(clip));
        // Looked up again on the new instance; a project named from this sheet proves the result
        // reached the restored sheet.
        CreateProjectDialog sheet = (CreateProjectDialog) home.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet");
        waitFor(() -> sheet.previewImage.getVisibility() == View.VISIBLE);
        ((EditText) sheet.getView().findViewById(R.id.ET_Change_Text)).setText("Holiday");
        sheet.getView().findViewById(R.id.Btn_Create_Project).performClick();
        idle();
        assertEquals("Holiday", new ProjectDao(app()).getSelectedProject().name);
    }

    @Test
    public void h3_shareAndRateUseTheStoreLink() {
        MainActivity home = launchHome();
        // Both buttons must use this one store link built from the package name.
        String link = "https://play.google.com/store/apps/details?id=" + home.getPackageName();
        home.findViewById(R.id.share_app_Btn_id).performClick();
        // Share opens a chooser wrapping an ACTION_SEND whose text is the link; Rate views the
        // link directly.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(link, send.getStringExtra(Intent.EXTRA_TEXT));
        home.findViewById(R.id.Rate_app_Btn_id).performClick();
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(link, rate.getDataString());
    }

    @Test
    public void h4_backAsksBeforeLeaving() {
        MainActivity home = launchHome();
        // Back does not leave at once; it shows the exit question.
        home.onBackPressed();
        AlertDialog dialog = assertDialog(home.getString(R.string.Alert_Dilaog_Txt_exit));
        // The negative answer only closes the dialog and the activity keeps running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        // A second back shows a new dialog, so the latest one is fetched again rather than reusing
        // the dismissed one; its positive answer finishes the activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(home.isFinishing());
    }
}
