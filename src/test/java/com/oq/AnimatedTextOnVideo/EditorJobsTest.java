/*
 * Drives the video editor screen under Robolectric through the jobs a user does there, then
 * through the limits and helpers those jobs rest on. The jobs are opening and waiting for the
 * page, the slide strip, the replay buttons, changing the video, help and PNG saving, and starting
 * the export. Each test gets an editor from EditorTestSupport, which builds a project from the
 * home screen. It then clicks views, answers dialogs and feeds host callbacks in a fixed order,
 * asserting on the editor's fields and on the slide rows in the database. The private helpers at
 * the end count those rows, lay out the slide strip, reach a card's child view and compare icons
 * by their resource id.
 */
package com.oq.AnimatedTextOnVideo;

import static com.oq.AnimatedTextOnVideo.EditorTestSupport.*;
import static com.oq.AnimatedTextOnVideo.HomeFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.animation.slides.Slide;
import app.animation.slides.SlideAdapter;
import app.animation.slides.SlideListAdapter;
import app.project.ProjectDao;
import app.slides.JsBridge;
import app.slides.PlaybackProgressListener;

import app.popup.VerticalPopup;

import java.io.File;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Editor jobs E1 and E10-E14 with the media-scan setup, then the guards they rest on. */
@RunWith(RobolectricTestRunner.class)
public class EditorJobsTest {
    @After
    public void endTest() {
        // JUnit runs this after every test, failed ones included, so what one editor leaves behind
        // does not reach the next test.
        endProcess();
    }

    @Test
    public void e1_openWaitsForPageBuildsPanelsAndSetsUpPreviewOnScan() throws Exception {
        GenerationSlidesActivity editor = openEditor().get();
        // The please-wait dialog stays up from opening until the page reports it has finished
        // loading, which pageFinished below stands in for.
        assertTrue(editor.pleaseWaitDialog.isShowing());
        // The editor opens on the slide with the lowest id in the project, and a new project has
        // exactly one slide in the strip.
        assertEquals(editor.slideDao.getMinId(editor.projectSettings.id), editor.currentSlide.id);
        assertEquals(1, editor.slideListPanel.slideManager.getItemCount());
        assertEquals(6, ((RecyclerView) editor.findViewById(R.id.Change_FontColor_RecycleView_Id)).getAdapter().getItemCount());
        // Opening also starts the intro screen; peeking does not consume that start, so e13 must
        // take it off the queue before it can see the start that help causes.
        waitFor(() -> IntroActivityClass.class.getName().equals(nextStarted(editor)));

        pageFinished(editor);
        waitFor(() -> !editor.pleaseWaitDialog.isShowing());

        // The player, preview, timeline and counters are only wired once the scan reports, so
        // every assertion below depends on this call.
        scanCompleted(editor);
        assertEquals(editor.player, editor.playerView.getPlayer());
        assertEquals(Uri.fromFile(new File(editor.projectSettings.videoUri)), editor.videoUri);
        // The clip openEditor creates is 6000 ms long, and the timing controller must take that
        // exact length (delta 0) from the scanned video.
        assertEquals(6000, editor.changeTimingController.videoDurationMs, 0);
        assertEquals(editor.findViewById(R.id.ET_CurrentTime_GenerationActivity_id), editor.timeLabel);
        assertEquals(editor.findViewById(R.id.progressBar2), editor.progressBar);
        assertEquals(editor.findViewById(R.id.CounterView_Duration_In), editor.changeTimingController.gapCounter);
        // Integer division: an in-animation of 2500 would show 2 on the counter, and one of 1000
        // would show 1.
        assertEquals(editor.currentSlide.inAnimationDuration / 1000, editor.changeTimingController.gapCounter.getQuantity());
        assertEquals(editor.findViewById(R.id.timelineView_all_id), editor.changeTimingController.timelineView);
    }

    @Test
    public void e10_slideStripSelectsAddsCopiesAndDeletes() throws Exception {
        GenerationSlidesActivity editor = openEditorWithVideo();
        Slide first = editor.currentSlide;
        // The add dialog offers a new blank slide or a copy of an existing one; picking new adds a
        // second slide and selects it.
        editor.findViewById(R.id.Btn_Add_New_Slide).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.Btn_Add_Slide_New_Slide).performClick();
        assertEquals(2, slides(editor));
        assertNotEquals(first.id, editor.currentSlide.id);

        // Tapping the first card selects the original slide again, which proves that a strip tap
        // changes currentSlide.
        card(strip(editor), 0, R.id.Cv_slide_id).performClick();
        assertEquals(first.id, editor.currentSlide.id);

        editor.findViewById(R.id.Btn_Add_New_Slide).performClick();
        AlertDialog add = ShadowAlertDialog.getLatestAlertDialog();
        add.findViewById(R.id.Btn_Add_Slide_Same_Slide).performClick();
        RecyclerView copies = add.findViewById(R.id.Add_New_Slide_Select_Slide_RecycleView_Id);
        // The dialog's list has no size until it is measured and laid out, and without that
        // findViewHolderForAdapterPosition in card returns null.
        copies.measure(0, 0);
        copies.layout(0, 0, 1080, 400);
        card(copies, 0, R.id.Cv_slide_id).performClick();
        assertEquals(3, slides(editor));
        // A copy keeps the source slide's text, and the strip adapter grows with it to three
        // items.
        assertEquals(first.textString, editor.currentSlide.textString);
        assertEquals(3, editor.slideListPanel.slideManager.getItemCount());

        // Deleting asks for confirmation first; idle lets the removal posted after the positive
        // button run before the counts are checked.
        card(strip(editor), 2, R.id.slide_delete_Btn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(2, slides(editor));
        assertEquals(2, editor.slideListPanel.slideManager.getItemCount());
    }

    @Test
    public void e11_replayAndReplayAllToggleWithPauseAndVideoEndResets() throws Exception {
        GenerationSlidesActivity editor = openEditorWithVideo();
        View replay = editor.findViewById(R.id.Cv_Replay_Button_Id);
        View replayAll = editor.findViewById(R.id.Cv_Replay_All_Button_Id);
        // Each click waits 1100 ms first, so the double-tap guard that pass lets time run out on
        // does not swallow it.
        pass(1100);
        replay.performClick();
        assertTrue(editor.player.getPlayWhenReady());
        // While a single-slide replay plays, its button shows pause and replay-all keeps its own
        // icon; a second click pauses and restores both icons.
        assertIcons(editor, R.drawable.ic_baseline_pause_circle_outline_24, R.drawable.ic_replay_all);
        pass(1100);
        replay.performClick();
        assertFalse(editor.player.getPlayWhenReady());
        assertIcons(editor, R.drawable.ic_replay, R.drawable.ic_replay_all);

        pass(1100);
        replayAll.performClick();
        assertTrue(editor.player.getPlayWhenReady());
        assertTrue(editor.fullPreview);
        assertIcons(editor, R.drawable.ic_replay, R.drawable.ic_baseline_pause_circle_outline_24);
        // The player state change is delivered directly. Afterwards the replay-all run must be
        // stopped and the position must rest 100 ms before the slide's start.
        editor.new PlayerEventListener().onPlayerStateChanged(true, 4);
        assertFalse(editor.player.getPlayWhenReady());
        assertFalse(editor.isReplayAllRunning);
        assertEquals(editor.currentSlide.startFromTime - 100, editor.player.getCurrentPosition());
        assertIcons(editor, R.drawable.ic_replay, R.drawable.ic_replay_all);

        // A frame past the slide's end stops a single-slide replay and shows the time.
        pass(1100);
        replay.performClick();
        // The listener takes the frame time in microseconds, so the value here is totalTime plus
        // 1000, scaled by 1000.
        new PlaybackProgressListener(editor).onVideoFrameAboutToBeRendered((editor.totalTime + 1000) * 1000, 0, null, null);
        idle();
        assertFalse(editor.player.getPlayWhenReady());
        assertFalse(editor.timeLabel.getText().toString().isEmpty());
        assertIcons(editor, R.drawable.ic_replay, R.drawable.ic_replay_all);
    }

    @Test
    public void e12_changeVideoStoresItOnTheProjectAndReopens() throws Exception {
        GenerationSlidesActivity editor = openEditor().get();
        ProjectDao projects = new ProjectDao(app());
        // The video stored on the selected project before the change is kept, so the test can show
        // that a refused clip leaves it untouched.
        String before = projects.getSelectedProject().videoUri;
        editor.findViewById(R.id.Btn_Upload_Video).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(5000, chooser.requestCode);
        // A 4999 ms clip is refused with a dialog and the project keeps its old video; the 5000 ms
        // clip in the next test is accepted.
        shadowOf(editor).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(video("short.mp4", 4999)));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(before, projects.getSelectedProject().videoUri);

        Uri other = video("other.mp4", 8000);
        shadowOf(editor).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(other));
        // Accepting a clip writes its path to the project and closes this editor, which the reopen
        // replaces.
        waitFor(() -> other.getPath().equals(projects.getSelectedProject().videoUri));
        assertTrue(editor.isDestroyed());
    }

    @Test
    public void changingToAShortVideoLeavesEachSlideAnOutAnimation() throws Exception {
        GenerationSlidesActivity editor = openEditor().get();
        Slide slide = editor.currentSlide;
        // A 4000 ms in-animation on a 5000 ms clip leaves little room, so the change must shrink
        // the timings until the out-animation gets at least 1000 and the sum stays under 5000.
        slide.inAnimationDuration = 4000;
        editor.slideDao.updateSlide(slide);
        editor.findViewById(R.id.Btn_Upload_Video).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(editor).getNextStartedActivityForResult();
        shadowOf(editor).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(video("five.mp4", 5000)));
        waitFor(editor::isDestroyed);
        Slide fitted = editor.slideDao.getSlide(slide.id, editor.projectSettings.id);
        assertTrue(fitted.outAnimationDuration >= 1000);
        assertTrue(fitted.startFromTime + fitted.inAnimationDuration + fitted.outAnimationDuration < 5000);
    }

    @Test
    public void e13_helpOpensIntroAndSavePngStoresPreviewPicture() throws Exception {
        GenerationSlidesActivity editor = openEditor().get();
        waitFor(() -> IntroActivityClass.class.getName().equals(nextStarted(editor)));
        // Takes the intro start made on opening off the queue, so the wait below can only succeed
        // through the help button.
        shadowOf(editor).getNextStartedActivity();
        editor.findViewById(R.id.Btn_help).performClick();
        waitFor(() -> IntroActivityClass.class.getName().equals(nextStarted(editor)));

        editor.findViewById(R.id.Btn_SavePng).performClick();
        // Save PNG writes into the app's Pictures folder under AnimatedTextVideos; exactly one
        // non-empty .png must be there.
        File[] saved = new File(editor.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "AnimatedTextVideos").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        assertTrue(saved[0].length() > 0);
    }

    @Test
    public void e14_generateOpensExportScreen() throws Exception {
        GenerationSlidesActivity editor = openEditorWithVideo();
        editor.findViewById(R.id.Btn_Generate_Video).performClick();
        ShadowActivity.IntentForResult export = shadowOf(editor).getNextStartedActivityForResult();
        // Generate starts the export screen for a result, with this request code.
        assertEquals(12312, export.requestCode);
        assertEquals(VideoSlideGenerateActivity.class.getName(), export.intent.getComponent().getClassName());
    }

    @Test
    public void atMostTenSlidesAndTheLastOneStays() throws Exception {
        GenerationSlidesActivity editor = openEditor().get();
        // Deleting the only slide is refused with a toast and the count stays at one.
        card(strip(editor), 0, R.id.slide_delete_Btn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, slides(editor));
        assertEquals("At least one slide should be", ShadowToast.getTextOfLatestToast());

        // Adds nine copies straight to the database for ten slides in all; taking maxId plus 1
        // keeps every new id unique.
        for (int i = 1; i < 10; i++) {
            Slide copy = editor.slideDao.getSlide(editor.currentSlide.id, editor.projectSettings.id);
            copy.id = editor.slideDao.getMaxId() + 1;
            editor.slideDao.insertSlide(copy);
        }
        // At ten slides, Add shows no new dialog, so the latest dialog stays the one seen before
        // the click and only the maximum-slides toast appears.
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        editor.findViewById(R.id.Btn_Add_New_Slide).performClick();
        assertEquals(shown, ShadowAlertDialog.getLatestAlertDialog());
        idle();
        assertEquals(editor.getString(R.string.slide_generation_frg_sorry_you_reached_maximum_slides_layers), ShadowToast.getTextOfLatestToast());
        assertEquals(10, slides(editor));
    }

    @Test
    public void slideAndTemplateListsOpenTheDatabaseInANewProcess() {
        // Each adapter is built right after endProcess, so each one must create the tables itself;
        // both tables must exist at the end.
        for (Runnable build : new Runnable[]{() -> new SlideListAdapter(new ArrayList<>(), app()),
                () -> new SlideAdapter(new ArrayList<>(), app()),
                () -> new app.templates.list.TemplateAdapter(new ArrayList<>(), app()),
                () -> new app.animation.text.AnimationTypeAdapter(new ArrayList<>(), "In", app())}) {
            endProcess();
            build.run();
        }
        assertEquals(2, count("select count(*) from sqlite_master where name in ('Animated_Text_Slide', 'Animation_Type')"));
    }

    @Test
    public void copyListOfAProjectWithNoSlidesShowsEmpty() throws Exception {
        GenerationSlidesActivity editor = openEditor().get();
        // Removes every slide row of the project behind the editor's back, so the copy list in the
        // add dialog must come up with zero items.
        editor.slideDao.dbHelper.getWritableDatabase().delete(editor.slideDao.tableName, editor.slideDao.projectIdColumn + "=?", new String[]{"" + editor.projectSettings.id});
        editor.findViewById(R.id.Btn_Add_New_Slide).performClick();
        AlertDialog add = ShadowAlertDialog.getLatestAlertDialog();
        add.findViewById(R.id.Btn_Add_Slide_Same_Slide).performClick();
        assertEquals(0, ((RecyclerView) add.findViewById(R.id.Add_New_Slide_Select_Slide_RecycleView_Id)).getAdapter().getItemCount());
    }

    @Test
    public void actionPopupReportsTheFlatIndexAcrossRowsOfDifferentSizes() {
        // The popup numbers its items across all rows: the first row holds items 0 and 1, so the
        // single view in the second row is item 2.
        VerticalPopup popup = new VerticalPopup(new View(app()));
        int[] clicked = {-1};
        popup.clickListener = (dialog, which) -> clicked[0] = which;
        LinearLayout first = new LinearLayout(app());
        LinearLayout second = new LinearLayout(app());
        first.addView(new View(app()));
        first.addView(new View(app()));
        View delete = new View(app());
        second.addView(delete);
        popup.tracks.addView(first);
        popup.tracks.addView(second);
        popup.onClick(delete);
        assertEquals(2, clicked[0]);
    }

    @Test
    public void pageTapEditsText() throws Exception {
        GenerationSlidesActivity editor = openEditor().get();
        int id = editor.currentSlide.id;
        editText(editor, id, "Hello");
        assertEquals("Hello", editor.slideDao.getSlide(id, editor.projectSettings.id).textString);
    }

    private static void editText(GenerationSlidesActivity editor, int id, String text) {
        ((JsBridge) shadowOf(editor.webView).getJavascriptInterface("JSInterface")).editAnimatedText(String.valueOf(id));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.ET_Change_Text)).setText(text);
        // Confirming saves the text; idle runs the posted update before the caller reads the slide
        // back from the database.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static String nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        // Peeking leaves the intent queued; this returns null while no activity has been started.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static int slides(GenerationSlidesActivity editor) {
        return editor.slideDao.getIdsByProject(editor.projectSettings.id).size();
    }

    private static RecyclerView strip(GenerationSlidesActivity editor) {
        return layOut(editor, R.id.Change_AnimationSlide_RecycleView_Id);
    }

    private static View card(RecyclerView list, int position, int viewId) {
        // Returns the child view of a card; the list must already be laid out, or the view holder
        // is null.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId);
    }

    private static void assertIcons(GenerationSlidesActivity editor, int replay, int replayAll) {
        // Icons are compared through the resource id the drawable was created from, so
        // equal-looking drawables from other resources fail.
        assertEquals(replay, shadowOf(((ImageView) editor.replayImageView).getDrawable()).getCreatedFromResId());
        assertEquals(replayAll, shadowOf(editor.replayAllImageView.getDrawable()).getCreatedFromResId());
    }
}
