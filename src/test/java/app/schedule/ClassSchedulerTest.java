/*
 * Checks the schedule ClassScheduler builds from one slide's timing, the actions it returns for
 * time windows, and the scripts it loads into the WebView for them. Setup stores a selected
 * project 1 and the two animation types the test slides point to.
 */
package app.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.webkit.WebView;

import app.animation.slides.AnimatedTextSlideDao;
import app.animation.slides.Slide;
import app.animation.text.AnimationType;
import app.animation.text.AnimationTypeDao;
import app.database.DatabaseHelper;
import app.project.ProjectDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClassSchedulerTest {
    Activity activity;
    WebView webView;

    @Before
    public void projectWithAnimationTypes() {
        // Drops the cached helper so the test doesn't reuse one left from an earlier test.
        DatabaseHelper.instance = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        webView = new WebView(activity);
        ProjectDao projects = new ProjectDao(activity);
        ContentValues values = new ContentValues();
        // Project 1 is stored as selected; every slide added below belongs to it.
        values.put(projects.idColumn, 1);
        values.put(projects.selectedColumn, "TRUE");
        projects.dbHelper.getWritableDatabase().insert(projects.tableName, null, values);
        // Ids 61 (In) and 3017 (Out) match the type ids that addSlide sets.
        new AnimationTypeDao(activity).insertAll(Arrays.asList(
                new AnimationType(61, "fadeIn", "cssanimation fadeIn", "", "In", "True"),
                new AnimationType(3017, "fadeOut", "cssanimation fadeOut", "", "Out", "True")));
    }

    private void addSlide(int id, String hasOut) {
        Slide slide = new Slide();
        slide.id = id;
        slide.projectId = 1;
        slide.startFromTime = 2000;
        slide.inAnimationDelay = 500;
        slide.inAnimationDuration = 1000;
        slide.outAnimationDelay = 3000;
        slide.outAnimationDuration = 800;
        slide.inAnimationTypeId = 61;
        slide.outAnimationTypeId = 3017;
        slide.hasOutAnimationType = hasOut;
        new AnimatedTextSlideDao(activity).insertSlide(slide);
    }

    private List<String> times(List<ScheduleAction> actions) {
        List<String> list = new ArrayList<>();
        // Turns actions into "type@time" strings so whole schedules can be compared.
        for (ScheduleAction action : actions) list.add(action.type + "@" + action.time);
        return list;
    }

    @Test
    public void timelineFollowsTheSlideTimingAndPlaysScripts() {
        addSlide(5, "True");
        ClassScheduler scheduler = new ClassScheduler(activity, activity, webView);
        scheduler.loadActions();
        // Traced: start 2000 + in delay 500 = 2500; + in duration 1000 = 3500; + out delay 3000 =
        // 6500; + out duration 800 = 7300, which is also the total time.
        assertEquals(Arrays.asList("In@2500", "EndIn@3500", "Out@6500", "Remove@7300"), times(scheduler.outActions));
        assertEquals(7300, scheduler.getTotalTime(scheduler.classes.get(0)));

        // An action at the window's end is included. Handing out the In action loads the StartTest
        // script for element TextId5.
        assertEquals(Arrays.asList("In@2500"), times(scheduler.collectActionsBetween(0, 2500)));
        assertEquals("javascript:StartTest('TextId5');", shadowOf(webView).getLastLoadedUrl());
        // The action at 2500 is not returned again, so a window's start is not included.
        assertEquals(Arrays.asList("EndIn@3500", "Out@6500"), times(scheduler.collectActionsBetween(2500, 7000)));
        assertEquals(Arrays.asList("Remove@7300"), times(scheduler.collectActionsBetween(7000, 8000)));
        String removeScript = shadowOf(webView).getLastLoadedUrl();
        // The remove step loads changeAnimationEmphysizeOut for the same element, ending with the
        // outRemoveClass argument.
        assertTrue(removeScript.startsWith("javascript:changeAnimationEmphysizeOut('TextId5','AniOutDelay','"));
        assertTrue(removeScript.endsWith("','outRemoveClass');"));
    }

    @Test
    public void withoutOutAnimationTheSlideIsRemovedWhenDisplayEnds() {
        addSlide(5, "False");
        ClassScheduler scheduler = new ClassScheduler(activity, activity, webView);
        scheduler.loadActions();
        // With hasOutAnimationType "False" there is no Out step, and Remove moves to 6500, where
        // the display time ends.
        assertEquals(Arrays.asList("In@2500", "EndIn@3500", "Remove@6500"), times(scheduler.outActions));
    }
}
