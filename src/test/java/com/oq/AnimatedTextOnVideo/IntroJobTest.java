/*
 * Checks the intro the editor opens: shown on the editor's first start, not on later ones, and
 * again from the Help button, with nine slides, working Next, Done and Skip, and separate art for
 * an Arabic locale. The editor is built from the intent the home screen started after
 * createProject, and the intro from the intent the editor started. Slide art is identified by the
 * drawable resource the current slide's image was created from.
 */
package com.oq.AnimatedTextOnVideo;

import static com.oq.AnimatedTextOnVideo.HomeFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.github.appintro.indicator.DotIndicatorController;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job I1: the intro on the editor's first start and from its Help button: slides, dots, Skip, Done. */
@RunWith(RobolectricTestRunner.class)
public class IntroJobTest {

    @After
    public void endTest() {
        endProcess();
    }

    /** Opens the editor on a new project; its first start shows the intro. */
    private static GenerationSlidesActivity openEditor() throws Exception {
        MainActivity home = launchHome();
        createProject(home, "Intro", video("clip.mp4", 6000));
        // The picker's chooser was consumed while creating, so this is the editor's start.
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(GenerationSlidesActivity.class, intent).setup().get();
    }

    /** The intro the editor started, or null (the check runs on its own thread). */
    private static IntroActivityClass startedIntro(GenerationSlidesActivity editor) throws Exception {
        // Polls up to 200 times with 10 ms sleeps, about two seconds, running the looper each
        // round; a null result when nothing starts is how later starts are checked, at the cost of
        // the full wait.
        for (int i = 0; i < 200 && shadowOf(editor).peekNextStartedActivity() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        Intent intent = shadowOf(editor).getNextStartedActivity();
        if (intent == null) return null;
        assertEquals(IntroActivityClass.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(IntroActivityClass.class, intent).setup().get();
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * match, or null when none is found.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static int slideArt(IntroActivityClass intro) {
        ImageView art = find(intro.findViewById(R.id.appintro_slide), ImageView.class);
        // The resource id the drawable was created from, compared by the asserts with the guide
        // drawables.
        return shadowOf(art.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void i1_editorFirstStartShowsNineSlidesThatDoneOrSkipClose() throws Exception {
        GenerationSlidesActivity editor = openEditor();
        IntroActivityClass intro = startedIntro(editor);
        // One dot per slide.
        assertEquals(9, find(intro.getWindow().getDecorView(), DotIndicatorController.class).getChildCount());
        assertEquals(R.drawable.user_guide_step_1, slideArt(intro));
        // Eight Next taps go from the first slide to the ninth.
        for (int i = 0; i < 8; i++) {
            intro.findViewById(R.id.appintro_next).performClick();
            idle();
        }
        assertEquals(R.drawable.user_guide_step_9, slideArt(intro));
        intro.findViewById(R.id.appintro_done).performClick();
        assertTrue(intro.isFinishing());

        // A second editor on the same intent stands for a later start within this test's data.
        editor = Robolectric.buildActivity(GenerationSlidesActivity.class, editor.getIntent()).setup().get();
        assertNull("not on later starts", startedIntro(editor));
        editor.findViewById(R.id.Btn_help).performClick();
        intro = startedIntro(editor);
        intro.findViewById(R.id.appintro_skip).performClick();
        assertTrue(intro.isFinishing());
    }

    @Test
    @Config(qualifiers = "ar-rEG")
    public void i1_arabicLocaleShowsArabicArt() throws Exception {
        assertEquals(R.drawable.user_guide_step_1_ar, slideArt(startedIntro(openEditor())));
    }
}
