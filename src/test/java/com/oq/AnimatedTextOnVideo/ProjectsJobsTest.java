/*
 * Robolectric tests that reach the projects screen the way a user does. The @Before step launches
 * home into the shared home field, and each test creates its projects through home. openProjects
 * then clicks the home card, builds ProjectsActivity from the intent that click started and lays
 * out its list. The tests press buttons in list row 0 and in the latest alert dialog, then check
 * the views, the activities started and what ProjectDao reads back; endProcess runs after every
 * test.
 */
package com.oq.AnimatedTextOnVideo;

import static com.oq.AnimatedTextOnVideo.HomeFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.project.Project;
import app.project.ProjectDao;

import java.io.File;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs P1-P4 of the projects screen, opened from the home screen's card. */
@RunWith(RobolectricTestRunner.class)
public class ProjectsJobsTest {
    private MainActivity home;

    @After
    public void endTest() {
        endProcess();
    }

    @Before
    public void startHome() {
        home = launchHome();
    }

    /**
     * Builds the activity from the intent the card click started, then lays out the list, because
     * row can find view holders only after a layout.
     */
    private ProjectsActivity openProjects() {
        home.findViewById(R.id.Projects_Animation_Slide_Btn_id).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        ProjectsActivity projects = Robolectric.buildActivity(ProjectsActivity.class, intent).setup().get();
        layOut(projects, R.id.Choose_Projects_RecycleView_Id);
        return projects;
    }

    /**
     * Always reads adapter position 0, so each test keeps one project at most;
     * findViewHolderForAdapterPosition can give null when the list has not been laid out since its
     * data changed, which is why p3 calls layOut again after the rename.
     */
    private static View row(ProjectsActivity projects, int id) {
        RecyclerView list = projects.findViewById(R.id.Choose_Projects_RecycleView_Id);
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    /**
     * Presses a button of whichever AlertDialog was shown last, then calls idle() before the
     * caller checks the outcome.
     */
    private static void clickDialog(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    @Test
    public void p1_listShowsProjectsOrTheEmptyLabel() throws Exception {
        ProjectsActivity projects = openProjects();
        // With no projects the empty label shows, and the back arrow finishes the screen.
        assertEquals(View.VISIBLE, projects.findViewById(R.id.TV_No_Project).getVisibility());
        projects.findViewById(R.id.IV_backActvity).performClick();
        assertTrue(projects.isFinishing());

        createProject(home, "Holiday", video("clip.mp4", 6000));
        shadowOf(home).getNextStartedActivity();
        projects = openProjects();
        // One saved project hides the label and fills row 0 with its name and a thumbnail
        // drawable.
        assertEquals(View.GONE, projects.findViewById(R.id.TV_No_Project).getVisibility());
        assertEquals("Holiday", ((TextView) row(projects, R.id.TV_Project_Name_Id)).getText().toString());
        assertNotNull(((ImageView) row(projects, R.id.IV_Project_Image_Id)).getDrawable());
    }

    @Test
    public void p2_openProjectOrReplaceItsMissingVideo() throws Exception {
        Uri clip = video("clip.mp4", 6000);
        createProject(home, "Holiday", clip);
        shadowOf(home).getNextStartedActivity();
        ProjectsActivity projects = openProjects();
        row(projects, R.id.Projects_Item_Btn_id).performClick();
        assertEquals(GenerationSlidesActivity.class.getName(), shadowOf(projects).getNextStartedActivity().getComponent().getClassName());

        // Once the video file is deleted, the same row click raises the missing-file dialog
        // instead of opening the editor.
        assertTrue(new File(clip.getPath()).delete());
        row(projects, R.id.Projects_Item_Btn_id).performClick();
        assertDialog("The video File doesn't exist !");
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        Uri replacement = video("new.mp4", 7000);
        answerPicker(projects, Activity.RESULT_OK, replacement);
        // The editor starts only after the picker's answer has been handled, so waitFor polls for
        // a queued start before it is read.
        waitFor(() -> shadowOf(projects).peekNextStartedActivity() != null);
        assertEquals(GenerationSlidesActivity.class.getName(), shadowOf(projects).getNextStartedActivity().getComponent().getClassName());
        // The replacement's path and a new thumbnail are stored on the selected project.
        Project project = new ProjectDao(app()).getSelectedProject();
        assertEquals(replacement.getPath(), project.videoUri);
        assertNotNull(project.thumbnail);
    }

    @Test
    public void p2_missingVideoChecksAndDeleteChoice() throws Exception {
        Uri clip = video("clip.mp4", 6000);
        createProject(home, "Holiday", clip);
        shadowOf(home).getNextStartedActivity();
        new File(clip.getPath()).delete();
        ProjectsActivity projects = openProjects();
        row(projects, R.id.Projects_Item_Btn_id).performClick();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        // Each rejected pick raises its own alert: a .avi name fails the mp4 check and a 3000 clip
        // gets the duration alert, while the 6000 and 7000 clips in the other tests are accepted.
        answerPicker(projects, Activity.RESULT_OK, video("clip.avi", 6000));
        assertDialog(home.getString(R.string.lbl_the_file_is_not_mp4_video_file));
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        answerPicker(projects, Activity.RESULT_OK, video("short.mp4", 3000));
        assertDialog(home.getString(R.string.alert_lbl_please_choose_video_less_than_five_seconds));
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        // Cancelling the picker only shows a toast, and the stored path is still the deleted
        // clip's.
        answerPicker(projects, Activity.RESULT_CANCELED, null);
        assertEquals(home.getString(R.string.lbl_choose_mp4_video_file), ShadowToast.getTextOfLatestToast());
        assertEquals(clip.getPath(), new ProjectDao(app()).getSelectedProject().videoUri);

        row(projects, R.id.Projects_Item_Btn_id).performClick();
        // The negative button of the missing-file dialog leads to the same delete confirmation
        // that p4 reaches through the delete button.
        clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertDialog("Are you sure you want to delete the project?");
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, new ProjectDao(app()).getProjectCount());
        assertEquals(View.VISIBLE, projects.findViewById(R.id.TV_No_Project).getVisibility());
    }

    @Test
    public void p3_renameSavesOnDoneOnly() throws Exception {
        createProject(home, "Holiday", video("clip.mp4", 6000));
        ProjectsActivity projects = openProjects();
        row(projects, R.id.project_edit_title_Btn).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText name = dialog.findViewById(R.id.ET_Change_Text);
        assertEquals("Holiday", name.getText().toString());
        name.setText("Trip");
        // Done saves the edited name to the row, visible after a fresh layout, and to the selected
        // project in the database.
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        layOut(projects, R.id.Choose_Projects_RecycleView_Id);
        assertEquals("Trip", ((TextView) row(projects, R.id.TV_Project_Name_Id)).getText().toString());
        assertEquals("Trip", new ProjectDao(app()).getSelectedProject().name);

        row(projects, R.id.project_edit_title_Btn).performClick();
        ((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ET_Change_Text)).setText("Other");
        // Cancel drops the typed name, so the stored name stays Trip.
        clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Trip", new ProjectDao(app()).getSelectedProject().name);
    }

    @Test
    public void p4_deleteAsksThenRemovesProjectAndSlides() throws Exception {
        createProject(home, "Holiday", video("clip.mp4", 6000));
        ProjectsActivity projects = openProjects();
        row(projects, R.id.project_delete_Btn).performClick();
        assertDialog("Are you sure you want to delete the project?");
        // Declining the confirmation keeps the project.
        clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, new ProjectDao(app()).getProjectCount());

        row(projects, R.id.project_delete_Btn).performClick();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, new ProjectDao(app()).getProjectCount());
        // Confirming removes the project and every Animated_Text_Slide row, empties the adapter
        // and brings back the empty label.
        assertEquals(0, count("select count(*) from Animated_Text_Slide"));
        assertEquals(0, projects.projectAdapter.getItemCount());
        assertEquals(View.VISIBLE, projects.findViewById(R.id.TV_No_Project).getVisibility());
    }
}
