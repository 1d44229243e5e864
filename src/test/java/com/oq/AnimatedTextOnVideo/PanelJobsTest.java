/*
 * Exercises the editor's panel controls on the one slide of a freshly created project. Each
 * control is expected to save the change to the slide in the database, read back through stored(),
 * and to send a JavaScript call to the editor's WebView, read through js() or the animator's
 * pendingScript. Many controls sit behind a click guard that refuses a tap within a second of the
 * last replay or refusal with a toast. Tests therefore open through settle() and call pass(1100)
 * between guarded taps. The editor field is set per test by open or openEditorOn and shared by the
 * helpers; endTest clears the database singleton.
 */
package com.oq.AnimatedTextOnVideo;

import static com.oq.AnimatedTextOnVideo.EditorTestSupport.*;
import static com.oq.AnimatedTextOnVideo.HomeFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.animatedtext.slides.fontcolor.ColorInfo;
import app.animatedtext.slides.fontcolor.FontColorAdapter;
import app.animation.slides.Slide;
import app.animation.text.AnimationType;
import app.animation.text.AnimationTypeAdapter;
import app.fontface.data.FontFace;
import app.slides.ui.FontStyleBridge;

import com.oq.AnimatedTextOnVideo.Custom_View_Classes.Custom_Counter_View_Class;
import com.oq.AnimatedTextOnVideo.Custom_View_Classes.New_cutom_TimeLine.VideoTimelineView_modified;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import top.defaults.colorpicker.ColorPickerView;

/** Editor controls E2-E9 through the panels the editor builds, then the click guard and the timing bounds. */
@RunWith(RobolectricTestRunner.class)
public class PanelJobsTest {
    /**
     * Set by each test before any helper that reads it runs.
     */
    private GenerationSlidesActivity editor;

    @After
    public void endTest() {
        endProcess();
    }

    @Test
    public void e2_editTextRefusesBlankTextClearEmptiesTheFieldDoneSaves() throws Exception {
        open();
        // Text before the edits; every refused edit must leave the stored slide at this value.
        String before = editor.currentSlide.textString;
        for (String blank : new String[]{"", " ", "  "}) {
            AlertDialog dialog = editDialog();
            field(dialog).setText(blank);
            done(dialog);
            assertEquals(editor.getString(R.string.Toast_You_must_fill_text), ShadowToast.getTextOfLatestToast());
            assertEquals(before, stored().textString);
            // Lets the one-second guard window run out before the next edit dialog opens.
            pass(1100);
        }
        AlertDialog dialog = editDialog();
        // A refused edit leaves the saved text in the field when the dialog reopens.
        assertEquals(before, field(dialog).getText().toString());
        // Neutral is Clear: it empties the field and leaves the dialog open.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        assertEquals("", field(dialog).getText().toString());
        assertTrue(dialog.isShowing());
        field(dialog).setText("Hello");
        done(dialog);
        assertEquals("Hello", stored().textString);
        assertEquals("Hello", editor.currentSlide.textString);
        // Done replays the slide with the new text, naming its element as TextId plus the slide
        // id.
        assertTrue(editor.slideAnimator.pendingScript.startsWith("javascript:setAndAnimateText('TextId" + editor.currentSlide.id + "','En','False','Hello',"));
    }

    @Test
    public void e3_fontFacePageListsTheScriptsFontsAndATapSetsTheFont() throws Exception {
        open();
        editor.findViewById(R.id.Cv_FontFaceChange_id).performClick();
        assertTrue(editor.fontFaceDialog.isShowing());
        WebView page = editor.fontFaceDialogView.findViewById(R.id.webViewFontFace);
        // The font list page is loaded from the app's assets.
        assertEquals("file:///android_asset/Pages/testItem.html", shadowOf(page).getLastLoadedUrl());
        // The shadow WebView never finishes a load by itself, so the test fires onPageFinished,
        // which is what fills the page.
        shadowOf(page).getWebViewClient().onPageFinished(page, "file:///android_asset/Pages/testItem.html");
        FontFace font = editor.fontFaceDao.getFontFacesByLanguage("En").get(1);
        // The fill call carries each font name followed by the separator string; the second
        // English font is the one checked.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains(font.name + "!@#$"));
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("','Keep smiling this life is beautiful');"));

        ((GenerationSlidesActivity) shadowOf(page).getJavascriptInterface("JSInterface")).setFontFamilyId("" + font.id);
        assertEquals(font.id, stored().fontFaceId);
        assertTrue(js().startsWith("javascript: setFontStyle('TextId" + editor.currentSlide.id + "'") && js().endsWith("','" + font.name + "');"));
        // Choosing a font also closes the dialog.
        assertFalse(editor.fontFaceDialog.isShowing());
    }

    @Test
    public void e4_textStylePageListsTheStylesAndATapSetsTheCssStyle() throws Exception {
        open();
        // The text style page sits in the editor's own layout, not in a dialog.
        WebView page = editor.findViewById(R.id.webViewTextStyle);
        shadowOf(page).getWebViewClient().onPageFinished(page, "file:///android_asset/Pages/");
        String className = editor.textStyleStore.getTextStyle(2).className;
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("javascript:appendFontStyle('"));
        // Once the load finishes the page is filled with the style class names and the sample
        // text.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains(className + "!@#$") && shadowOf(page).getLastLoadedUrl().endsWith("','AB');"));

        ((FontStyleBridge) shadowOf(page).getJavascriptInterface("JSInterface")).ChangeTextStyleId("2");
        // Tapping style 2 marks the slide CSS-styled, records the style, sets the modified flag
        // and replays.
        Slide slide = stored();
        assertEquals("CSS", slide.isTextStyle);
        assertEquals(2, slide.textCssId);
        assertEquals("True", slide.isModified);
        assertTrue(editor.slideAnimator.pendingScript.contains("','CSS','" + className + "','"));

        // A second tap within the second comes, as every page call does, on the bridge's own thread.
        Throwable[] thrown = new Throwable[1];
        // Any throw is kept and checked after join, since an exception on this thread would not
        // fail the test by itself.
        Thread bridgeThread = new Thread(() -> {
            try {
                ((FontStyleBridge) shadowOf(page).getJavascriptInterface("JSInterface")).ChangeTextStyleId("3");
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        // Clears earlier toasts so the text checked below can only come from this tap.
        ShadowToast.reset();
        bridgeThread.start();
        bridgeThread.join();
        pass(10);
        assertNull(thrown[0]);
        // The tap, inside the second after the last replay, is refused and the stored style stays
        // 2.
        assertEquals(editor.getString(R.string.slide_generation_masseage_please_do_not_click_fast), ShadowToast.getTextOfLatestToast());
        assertEquals(2, stored().textCssId);
    }

    @Test
    public void e5_fontColourFromTheListOrFromThePicker() throws Exception {
        open();
        // Laid out so the rows exist; row 2 on screen is adapter position 2 because the list
        // starts at its top.
        RecyclerView list = layOut(editor, R.id.Change_FontColor_RecycleView_Id);
        ColorInfo colour = ((FontColorAdapter) list.getAdapter()).colors.get(2);
        list.getChildAt(2).findViewById(R.id.Cv_font_color_id).performClick();
        assertEquals("COLOR", stored().isTextStyle);
        assertEquals(colour.id, stored().textColorId);
        // A list colour replays with 'null' where a CSS class would go and the colour code last.
        assertTrue(editor.slideAnimator.pendingScript.endsWith("','COLOR','null','" + colour.colorCode + "');"));

        // Clears the guard window before the picker's OK.
        pass(1100);
        editor.findViewById(R.id.IV_font_color_picker_id).performClick();
        // The picker is a popup window, reached through the application shadow's latest popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ColorPickerView picker = popup.getContentView().findViewById(R.id.picker_colorPickerView);
        picker.setInitialColor(Color.rgb(0x12, 0x34, 0xAB));
        // The colour the picker actually holds, as six upper-case hex digits without alpha: kept
        // unchanged, rgb 0x12, 0x34, 0xAB gives 1234AB. Reading it back keeps the test right if
        // the picker adjusts the colour.
        String picked = String.format("%06X", picker.getColor() & 0xFFFFFF);
        popup.getContentView().findViewById(R.id.picker_ok).performClick();
        assertFalse(popup.isShowing());
        Slide slide = stored();
        assertEquals(picked, slide.textColorUserColor);
        // A picked colour marks the slide UserDefined and keeps its hex in its own field.
        assertEquals("UserDefined", slide.isTextStyle);
        assertTrue(editor.slideAnimator.pendingScript.endsWith("','UserDefined','null','" + picked + "');"));
    }

    @Test
    public void e6_fontSizeWeightItalicAlignmentAndCaseAreSavedAndSentHiddenCaseForArabic() throws Exception {
        open();
        int size = editor.currentSlide.textSize;
        // Each size tap moves by one: +1, then two -1 taps, leaving size - 1.
        editor.findViewById(R.id.CV_Increase_FontSize).performClick();
        assertEquals(size + 1, stored().textSize);
        editor.findViewById(R.id.CV_Decrease_FontSize).performClick();
        editor.findViewById(R.id.CV_Decrease_FontSize).performClick();
        assertEquals(size - 1, stored().textSize);
        int[] cards = {R.id.FontSetting_Bold_id, R.id.FontSetting_Italic_id, R.id.FontSetting_AlignRight_id, R.id.FontSetting_TransformUpperCase_id};
        // Clicked back to back with no pass, and all four still reach the stored slide.
        for (int card : cards) {
            editor.findViewById(card).performClick();
        }
        Slide slide = stored();
        assertEquals("bold", slide.textBold);
        assertEquals("italic", slide.textItalic);
        assertEquals("right", slide.textAlign);
        assertEquals("uppercase", slide.textTransform);
        String id = "TextId" + slide.id;
        // Argument order: element id, weight, style, underline, alignment, transform, then size.
        assertTrue(js().startsWith("javascript: setFontStyle('" + id + "','bold','italic', '" + slide.textUnderLined + "', 'right','uppercase','" + (size - 1) + "','"));
        editor.findViewById(R.id.FontSetting_Normal_id).performClick();
        // Italic toggles, so a second tap turns it back to normal.
        editor.findViewById(R.id.FontSetting_Italic_id).performClick();
        editor.findViewById(R.id.FontSetting_TransformNormal_id).performClick();
        assertEquals("Normal", stored().textBold);
        assertEquals("normal", stored().textItalic);
        assertEquals("none", stored().textTransform);

        // The case label shows before the text changes.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.Tv_textCase_id).getVisibility());
        AlertDialog dialog = editDialog();
        // Once saved, Arabic text hides the case label, the upper-case card and letter-by-letter
        // animation.
        field(dialog).setText("\u0645\u0631\u062d\u0628\u0627");
        pass(1100);
        done(dialog);
        assertEquals(View.GONE, editor.findViewById(R.id.Tv_textCase_id).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.FontSetting_TransformUpperCase_id).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.AnimateBy_Letter_id).getVisibility());
    }

    @Test
    public void e7_arrowsMoveAndRepeatWhileHeldCentreLineSpacingAndRotationWithItsReset() throws Exception {
        open();
        View up = editor.findViewById(R.id.CV_MarginTopId);
        // A press moves one step at once: top to -1, bottom to +1, and the margins are sent
        // straight away.
        up.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0));
        assertEquals(-1, stored().textMarginTop);
        assertEquals(1, stored().textMarginBottom);
        assertEquals("javascript:setTextMarginParm('TextId" + editor.currentSlide.id + "','-1','1','0','0');", js());
        // Held past the long-press timeout the arrow repeats; 250 ms more brings the top to -4,
        // three further steps.
        pass(ViewConfiguration.getLongPressTimeout() + 250);
        assertEquals(-4, stored().textMarginTop);
        up.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 0));
        // After release no more steps come, even a second later.
        pass(1000);
        assertEquals(-4, stored().textMarginTop);
        // Right arrow: left +1, right -1.
        editor.findViewById(R.id.CV_MarginRightId).dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0));
        editor.findViewById(R.id.CV_MarginRightId).dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 0));
        assertEquals(1, stored().textMarginLeft);
        assertEquals(-1, stored().textMarginRight);

        // Centre zeroes all four margins.
        editor.findViewById(R.id.CV_MarginCenterId).performClick();
        Slide slide = stored();
        assertEquals(0, slide.textMarginLeft);
        assertEquals("javascript:setTextMarginParm('TextId" + slide.id + "','0','0','0','0');", js());

        int spacing = slide.textLineSpace;
        // Line spacing moves in steps of 10: +10, then two -10 taps, leaving spacing - 10.
        editor.findViewById(R.id.CV_LineSpaceIncreaseId).performClick();
        assertEquals(spacing + 10, stored().textLineSpace);
        assertEquals("javascript:setTextLineSpaceParm('TextId" + slide.id + "','" + (spacing + 10) + "');", js());
        editor.findViewById(R.id.CV_LineSpaceDecreaseId).performClick();
        editor.findViewById(R.id.CV_LineSpaceDecreaseId).performClick();
        assertEquals(spacing - 10, stored().textLineSpace);

        int rotation = slide.textRotation;
        // Rotation moves in steps of 5: +5, +5, -5 leaves rotation + 5.
        editor.findViewById(R.id.CV_RotationIncreaseId).performClick();
        editor.findViewById(R.id.CV_RotationIncreaseId).performClick();
        editor.findViewById(R.id.CV_RotationDecreaseId).performClick();
        assertEquals(rotation + 5, stored().textRotation);
        assertEquals("javascript:setTextRotationParm('TextId" + slide.id + "','" + (rotation + 5) + "');", js());
        // A margin step before the rotation reset shows the reset leaves margins alone: bottom
        // stays 1.
        up.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0));
        up.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 0));
        editor.findViewById(R.id.CV_RotationCenterId).performClick();
        assertEquals(0, stored().textRotation);
        assertEquals(1, stored().textMarginBottom);
        assertEquals("javascript:setTextRotationParm('TextId" + slide.id + "','0');", js());
    }

    @Test
    public void e8_animationListsExitSwitchAnimateByAndSpeedDialog() throws Exception {
        open();
        // The Out tab shows the exit switch, hides the entrance animate-by row and lists only Out
        // types.
        editor.findViewById(R.id.Btn_AnimationType_Out_id).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.switchEnableAnimationTypeOut).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.EntranceAnimatByLayout_Id).getVisibility());
        RecyclerView types = layOut(editor, R.id.Change_AnimationType_RecycleView_Id);
        for (AnimationType type : ((AnimationTypeAdapter) types.getAdapter()).templates) {
            assertEquals("Out", type.animationTypeMove);
        }
        // The In tab hides the switch again.
        editor.findViewById(R.id.Btn_AnimationType_In_id).performClick();
        assertEquals(View.GONE, editor.findViewById(R.id.switchEnableAnimationTypeOut).getVisibility());
        types = layOut(editor, R.id.Change_AnimationType_RecycleView_Id);
        AnimationType in = ((AnimationTypeAdapter) types.getAdapter()).templates.get(1);
        assertEquals("In", in.animationTypeMove);
        // Row 1 is adapter position 1 after the layout pass; the choice is saved and replayed with
        // its class name.
        types.getChildAt(1).findViewById(R.id.Cv_template_id).performClick();
        assertEquals(in.id, stored().inAnimationTypeId);
        assertTrue(js().contains("','" + in.className + "', '1', '"));

        // The switch turns the exit animation off and on, hiding and showing the exit counter with
        // it.
        editor.findViewById(R.id.switchEnableAnimationTypeOut).performClick();
        assertEquals("False", stored().hasOutAnimationType);
        assertEquals(View.GONE, editor.findViewById(R.id.LayoutExitCounter).getVisibility());
        editor.findViewById(R.id.switchEnableAnimationTypeOut).performClick();
        assertEquals("True", stored().hasOutAnimationType);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.LayoutExitCounter).getVisibility());

        // Lets the previous replay's guard window run out before the next guarded tap.
        pass(1100);
        editor.findViewById(R.id.AnimateBy_Word_id).performClick();
        assertEquals("Word", stored().inAnimateBy);
        assertTrue(js().contains("', 'Word', '"));
        pass(1100);
        editor.findViewById(R.id.Btn_AnimationType_Out_id).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.ExitAnimatByLayout_Id).getVisibility());
        // Choosing the exit animate-by replays the slide through StartTest.
        editor.findViewById(R.id.ExitAnimateBy_All_id).performClick();
        assertEquals("All", stored().outAnimateBy);
        assertEquals("javascript:StartTest('TextId" + editor.currentSlide.id + "');", js());

        pass(1100);
        // The speed dialog opens at 1x for entrance; 3x entrance and 2x exit are saved and passed
        // in the replay.
        editor.findViewById(R.id.Cv_Show_Animation_Interaption_Dialog_Id).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(((RadioButton) dialog.findViewById(R.id.RB_1x_Entrance)).isChecked());
        ((RadioButton) dialog.findViewById(R.id.RB_3x_Entrance)).setChecked(true);
        ((RadioButton) dialog.findViewById(R.id.RB_2x_Exit)).setChecked(true);
        done(dialog);
        assertEquals(3, stored().inAnimationInterference);
        assertEquals(2, stored().outAnimationInterference);
        assertTrue(js().contains("', 'Word', '3', 'null', '") && js().endsWith("', 'All', '2');"));
    }

    @Test
    public void animationListOfAMoveWithNoStoredTypesShowsEmpty() throws Exception {
        editor = openEditor().get();
        // Removes every Out type through the DAO's own helper, table and column names, so Out has
        // nothing to list.
        editor.animationTypeDao.dbHelper.getWritableDatabase().delete(editor.animationTypeDao.tableName, editor.animationTypeDao.moveColumn + "=?", new String[]{"Out"});
        editor.findViewById(R.id.Btn_AnimationType_Out_id).performClick();
        // An empty move gives an empty list rather than a failure.
        assertEquals(0, layOut(editor, R.id.Change_AnimationType_RecycleView_Id).getAdapter().getItemCount());
    }

    @Test
    public void e9_timelineDragCountersAndTimingDialogSetTheSlidesTimes() throws Exception {
        open();
        Slide slide = stored();
        VideoTimelineView_modified timeline = editor.findViewById(R.id.timelineView_all_id);
        // 600 px wide, so a progress p sits at x = 600p.
        timeline.layout(0, 0, 600, 48);
        // The handle's progress is the start over 6000 ms, the clip length this assert divides by.
        assertEquals(slide.startFromTime / 6000f, timeline.getLeftProgress(), 0.001);
        // Down on the left handle and dragged to x 0 moves the start to 0.
        timeline.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, timeline.getLeftProgress() * 600));
        timeline.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0));
        timeline.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 0));
        // The slide ends at start + in duration + out delay. A moved start keeps this end and
        // gives the difference to the out delay: start 2000, in 1000 and delay 3000 end at 6000,
        // and after the drag the delay is 5000.
        long end = slide.startFromTime + slide.inAnimationDuration + slide.outAnimationDelay;
        assertEquals(0, stored().startFromTime);
        assertEquals(end - slide.inAnimationDuration, stored().outAnimationDelay);
        assertEquals("00:00:00", ((TextView) editor.findViewById(R.id.TV_FromTime_timeLineActivity_id)).getText().toString());

        Custom_Counter_View_Class in = editor.findViewById(R.id.CounterView_Duration_In);
        // The extra 1000 ms of entrance comes out of the out delay, so the end stays put.
        in.findViewById(R.id.Custom_CV_Increase).performClick();
        assertEquals(slide.inAnimationDuration + 1000, stored().inAnimationDuration);
        assertEquals(end - slide.inAnimationDuration - 1000, stored().outAnimationDelay);
        Custom_Counter_View_Class out = editor.findViewById(R.id.CounterView_Duration_Out);
        out.findViewById(R.id.Custom_CV_Increase).performClick();
        assertEquals(slide.outAnimationDuration + 1000, stored().outAnimationDuration);

        pass(1100);
        editor.findViewById(R.id.Cv_Change_Timing_Id).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The end is pulled back a second and the start pushed forward a second, as the dialog's
        // labels show.
        tap(dialog, R.id.CounterViewToTime_Seconds, R.id.Custom_CV_Decrease);
        tap(dialog, R.id.CounterViewFromTime_Seconds, R.id.Custom_CV_Increase);
        assertEquals("00:00:01", ((TextView) dialog.findViewById(R.id.TV_Dialog_FromTime_timeLineActivity_id)).getText().toString());
        assertEquals("00:00:06", ((TextView) dialog.findViewById(R.id.TV_Dialog_ToTime_timeLineActivity_id)).getText().toString());
        done(dialog);
        // Done saves the one-second start, shows it on the editor's label and replays the slide.
        assertEquals(1000, stored().startFromTime);
        assertEquals(end, stored().startFromTime + stored().inAnimationDuration + stored().outAnimationDelay);
        assertEquals("00:00:01", ((TextView) editor.findViewById(R.id.TV_FromTime_timeLineActivity_id)).getText().toString());
        assertTrue(js().contains("'TextId" + slide.id + "'"));
    }

    @Test
    public void guardedControlsRefuseATapWithinASecondOfTheLastReplayOrRefusal() throws Exception {
        open();
        // Choosing animate-by replays the slide, which opens the one-second guard window.
        editor.findViewById(R.id.AnimateBy_All_id).performClick();
        assertEquals("All", stored().inAnimateBy);
        String weight = stored().textBold;
        // Refused with the click-fast toast.
        editor.findViewById(R.id.FontSetting_Normal_id).performClick();
        assertEquals(editor.getString(R.string.slide_generation_masseage_please_do_not_click_fast), ShadowToast.getTextOfLatestToast());
        // At 600 ms, still inside the window: refused again.
        pass(600);
        editor.findViewById(R.id.FontSetting_Normal_id).performClick();
        // 1200 ms after the replay but only 600 after the last refusal: still refused, so each
        // refusal restarts the window.
        pass(600);
        editor.findViewById(R.id.FontSetting_Normal_id).performClick();
        assertEquals(weight, stored().textBold);
        // Only a full quiet second lets the tap through.
        pass(1100);
        editor.findViewById(R.id.FontSetting_Normal_id).performClick();
        assertEquals("Normal", stored().textBold);
    }

    @Test
    public void timingDialogKeepsTheSlideInsideTheVideoAndApartByTheInDuration() throws Exception {
        // A two-hour video, 7,200,000 ms, leaves room for hour steps.
        editor = openEditorOn(7_200_000);
        AlertDialog dialog = timingDialog();
        Slide slide = stored();
        // Start and end in whole seconds, as the dialog counts them.
        int start = (int) (slide.startFromTime / 1000);
        int end = start + (slide.inAnimationDuration + slide.outAnimationDelay) / 1000;
        // One hour onto the end still fits in the video.
        tap(dialog, R.id.CounterViewToTime_Hours, R.id.Custom_CV_Increase);
        assertEquals(end + 3600, editor.changeTimingController.toSeconds);
        // A second hour would put the end past the 7200-second video, so it is refused.
        tap(dialog, R.id.CounterViewToTime_Hours, R.id.Custom_CV_Increase);
        assertEquals(end + 3600, editor.changeTimingController.toSeconds);
        // An hour onto the start is refused too and the start stays put.
        tap(dialog, R.id.CounterViewFromTime_Hours, R.id.Custom_CV_Increase);
        assertEquals(start, editor.changeTimingController.fromSeconds);
        tap(dialog, R.id.CounterViewToTime_Hours, R.id.Custom_CV_Decrease);
        // Back to the old end, then forty minute steps down, more than enough to reach the floor:
        // the end stops one second past start plus the in duration, so a 2 s start with a 1000 ms
        // in duration stops at 4 s.
        for (int i = 0; i < 40; i++) {
            tap(dialog, R.id.CounterViewToTime_Minutes, R.id.Custom_CV_Decrease);
        }
        assertEquals(start + slide.inAnimationDuration / 1000 + 1, editor.changeTimingController.toSeconds);

        // start + 1 taps, one more than reaching zero needs, show the start never goes below 0.
        for (int i = 0; i <= start; i++) {
            tap(dialog, R.id.CounterViewFromTime_Seconds, R.id.Custom_CV_Decrease);
        }
        assertEquals(0, editor.changeTimingController.fromSeconds);
        assertEquals("00:00:00", ((TextView) dialog.findViewById(R.id.TV_Dialog_FromTime_timeLineActivity_id)).getText().toString());
    }

    private void open() throws Exception {
        editor = openEditorWithVideo();
        settle();
    }

    /** The editor on a project whose video lasts durationMs, with the video scanned. */
    private GenerationSlidesActivity openEditorOn(long durationMs) throws Exception {
        MainActivity home = launchHome();
        createProject(home, "Long", video("long.mp4", durationMs));
        // Opened from the intent the home screen started for the new project.
        editor = Robolectric.buildActivity(GenerationSlidesActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        scanCompleted(editor);
        settle();
        return editor;
    }

    /** The scan's pause (a replay a second of real time later) has run, and the guard lets the next tap through. */
    private void settle() {
        // lastClickTime stays 0 until that replay has run.
        waitFor(() -> editor.slideAnimator.lastClickTime != 0);
        pass(1100);
    }

    private AlertDialog timingDialog() {
        editor.findViewById(R.id.Cv_Change_Timing_Id).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Done: the dialog hands the click to its listener through the main looper. */
    private static void done(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void tap(AlertDialog dialog, int counter, int button) {
        // The counters share button ids, so the button is looked up inside the given counter.
        dialog.findViewById(counter).findViewById(button).performClick();
    }

    private AlertDialog editDialog() {
        editor.findViewById(R.id.Cv_ChangeText_id).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static EditText field(AlertDialog dialog) {
        return dialog.findViewById(R.id.ET_Change_Text);
    }

    private String js() {
        // JavaScript reaches the page through loadUrl, so the last loaded URL is the last call
        // sent.
        return shadowOf(editor.webView).getLastLoadedUrl();
    }

    private Slide stored() {
        // Read back from the database by slide and project id, so asserts see what was saved, not
        // just currentSlide in memory.
        return editor.slideDao.getSlide(editor.currentSlide.id, editor.projectSettings.id);
    }

    private static MotionEvent touch(int action, float x) {
        // Down time 0, event time now, the given action and x, y fixed at 10, no meta state.
        return MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 10, 0);
    }
}
