/*
 * Draws slide text in the activity's WebView preview by turning Slide fields into javascript: URLs
 * and loading them, in step with the video player. playSlide either replays every slide of the
 * project through playAll or shows one slide. Both paths run the per-slide steps in one order:
 * setLanguage; then font, margin, line spacing and rotation; then applyTextStyle; then
 * animateByDelay. setLanguage stores textLanguage and languageFlag in fields that applyTextStyle
 * and animateByDelay read, so it must run first for each slide. Most scripts are posted with
 * runOnUiThread, and waitMillis busy-waits between steps to space them out.
 */
package app.slides.ui;

import android.database.Cursor;
import android.os.SystemClock;
import android.util.Log;

import app.common.util.ToastHelper;
import app.animation.text.AnimationType;
import app.animatedtext.slides.fontcolor.ColorInfo;
import app.animation.slides.Slide;
import app.fontface.data.FontFace;
import app.prefs.PrefsStore;
import app.schedule.ClassScheduler;
import app.textstyle.TextStyle;

import com.oq.AnimatedTextOnVideo.GenerationSlidesActivity;
import com.oq.AnimatedTextOnVideo.R;

import java.util.List;

/**
 * One instance per activity. Its fields carry the last click time and the language state of the
 * most recently prepared slide from one call to the next.
 */
public class SlideAnimator {

    /**
     * Elapsed-realtime stamp of the last playSlide call that got past the player check. It is zero
     * before the first such call, and it is handed to ToastHelper.checkClickInterval to detect
     * fast repeat clicks.
     */
    public long lastClickTime = 0;

    public int currentIndex = 1;

    public GenerationSlidesActivity activity;
    /**
     * Source of the "water_mark_status" setting that playSlide reads.
     */
    public PrefsStore settingsStore;

    /**
     * Slides of the current project, reloaded from slideDao on every playAll.
     */
    public List<Slide> slides;

    /**
     * Language key set by setLanguage: one of "Ar", "Tamil", "Devanagari", "Korean" or "En". It
     * stays empty until setLanguage first runs.
     */
    public String textLanguage = "";
    /**
     * "True" when setLanguage found right-to-left text, otherwise "False"; empty before the first
     * setLanguage call.
     */
    public String languageFlag = "";
    /**
     * Last script string built by applyFontStyle, setLanguage or applyTextStyle; the field is
     * shared by all three.
     */
    public String pendingScript = "";

    /**
     * Creates the settings store from the activity and initializes ToastHelper with it, before any
     * method here calls a ToastHelper test.
     */
    public SlideAnimator(GenerationSlidesActivity activity) {

        this.activity = activity;
        settingsStore = new PrefsStore(activity);
        ToastHelper.init(activity);
    }

    /**
     * Builds the element id that every script uses to address a slide's text, so all calls for one
     * slide reach the same element. For example, slide id 7 gives "TextId7".
     */
    public String textElementId(int id) {
        return "TextId" + id;
    }

    /**
     * Lets slide text sit inside a single-quoted JavaScript string argument of a javascript: URL.
     * Markup characters, both quote kinds, the backslash and the percent sign become HTML
     * entities. For example, It's 50% becomes It&#39;s 50&#37;, so the apostrophe cannot end the
     * argument early. Empty text gives an empty string.
     */
    private String textToHtml(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                case '\\': sb.append("&#92;"); break;
                case '%': sb.append("&#37;"); break;
                default: sb.append(c);
            }
        }
        // Line breaks become <br/> only after escaping, so the tag itself stays unescaped. For
        // example, "a<b", the separator and "c" give "a&lt;b<br/>c". Only the platform line
        // separator is matched.
        return sb.toString().replace(System.getProperty("line.separator"), "<br/>");
    }

    /**
     * Sends bold, italic, underline, alignment, transform, size and the font name to setFontStyle,
     * in that argument order. The font is looked up by fontFaceId and must exist, because its name
     * is read directly.
     */
    public void applyFontStyle(Slide selectedSlide) {
        FontFace fontFace = activity.fontFaceDao.getFontFace(selectedSlide.fontFaceId);

        pendingScript = "javascript: setFontStyle('" + textElementId(selectedSlide.id) + "','" + selectedSlide.textBold + "','" +
                selectedSlide.textItalic + "', '" + selectedSlide.textUnderLined + "', '" + selectedSlide.textAlign + "','" +
                selectedSlide.textTransform + "','" + selectedSlide.textSize + "','" +
                fontFace.name + "');";
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.webView.loadUrl(pendingScript);
            }
        });
    }

    /**
     * Looks up both animation types of the slide and passes their class names, in first and out
     * second, to removeAnimationInOnFinished. Both ids must resolve to a stored type.
     */
    public void removeAnimation(Slide selectedSlide) {
        AnimationType inAnimationType = activity.animationTypeDao.getById(selectedSlide.inAnimationTypeId);
        AnimationType outAnimationType = activity.animationTypeDao.getById(selectedSlide.outAnimationTypeId);

        String script = "javascript:removeAnimationInOnFinished('" + textElementId(selectedSlide.id) + "','" +
                inAnimationType.className + "'," +
                "'" + outAnimationType.className + "');";
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.webView.loadUrl(script);

            }
        });
    }

    /**
     * Builds the 18-argument AnimateByAndDelayTime call that starts the slide's in and out
     * animations. The page reads the arguments by position, so their order must not change.
     * Arguments 2 and 3 come from textLanguage and languageFlag, so setLanguage must already have
     * run for this slide.
     */
    public void animateByDelay(Slide selectedSlide) {
        // Fixed values are sent on every call, whatever the slide holds: "1" in the animate-by
        // slots, 1000, 5000 and "letter".
        String inAnimateBy = "1";
      final  AnimationType inAnimationType = activity.animationTypeDao.getById(selectedSlide.inAnimationTypeId);
        int inWordAnimationTime = 1000;
        String outAnimateBy = "1";
        int outAnimationDelayBetweenRepetitions = 5000;
        String outAnimationDirection = "letter";
      final   AnimationType outAnimationType = activity.animationTypeDao.getById(selectedSlide.outAnimationTypeId);
        StringBuilder sbTempWrap= new StringBuilder("javascript:AnimateByAndDelayTime('");
        sbTempWrap.append(textElementId(selectedSlide.id));
        sbTempWrap.append("','");
        sbTempWrap.append(textLanguage);
        sbTempWrap.append("','");
        sbTempWrap.append(languageFlag);
        sbTempWrap.append("','");
        sbTempWrap.append(inAnimationType.className);
        // In separators that contain a space, the space falls between arguments and outside the
        // quotes, so the values the page receives carry no extra space.
        sbTempWrap.append("', '");
        sbTempWrap.append(inAnimateBy);
        sbTempWrap.append("', '");
        sbTempWrap.append(selectedSlide.inAnimationDuration);
        sbTempWrap.append("', '");
        sbTempWrap.append(selectedSlide.inAnimateBy);
        sbTempWrap.append("', '");
        // The quoted 'null' reaches the page as a four-letter string, not as a JavaScript null.
        sbTempWrap.append(selectedSlide.inAnimationInterference).append("', 'null', '")
                .append(inWordAnimationTime).append("', '");
        sbTempWrap.append(outAnimationDelayBetweenRepetitions).append("', '").append(outAnimationDirection).append("', '")
                .append(outAnimateBy).append("', '");
        sbTempWrap.append(outAnimationType.className);
        sbTempWrap.append("', '");
        sbTempWrap.append(inAnimateBy).append("', '").append(selectedSlide.outAnimationDuration).append("', '")
                .append(selectedSlide.outAnimateBy).append("', '");
        final String script = sbTempWrap.append(selectedSlide.outAnimationInterference).append("');").toString();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.webView.loadUrl(script);

            }
        });
    }

    /**
     * Sets the flag with isRtl and the language key with script tests in a fixed order, then sends
     * both to setLanguageDirection for the slide's element. The first matching test wins, so text
     * that passes both the Arabic test and a later one gets "Ar", and text that passes none gets
     * "En". The results stay in fields for the later calls on this slide.
     */
    public void setLanguage(Slide selectedSlide) {
        languageFlag = ToastHelper.isRtl(selectedSlide.textString) ? "True" : "False";
        textLanguage = ToastHelper.isArabic(selectedSlide.textString) ? "Ar" :
                ToastHelper.isTamil(selectedSlide.textString) ?"Tamil":
                ToastHelper.isDevanagari(selectedSlide.textString)? "Devanagari":
                ToastHelper.isKorean(selectedSlide.textString)? "Korean": "En";

        pendingScript = new StringBuilder("javascript:setLanguageDirection('")
                .append(textElementId(selectedSlide.id))
                .append("','")
                .append(textLanguage)
                .append("','")
                .append(languageFlag)
                .append("');")
                .toString();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.webView.loadUrl(pendingScript);

            }
        });
    }

    /**
     * Sends the stored line spacing to setTextLineSpaceParm. Unlike the posted scripts, this one
     * loads on the calling thread, so callers must already be on the WebView's thread.
     */
    public void setLineSpacing(Slide selectedSlide) {
        String script = new StringBuilder("javascript:setTextLineSpaceParm('")
                .append(textElementId(selectedSlide.id))
                .append("','")
                .append(selectedSlide.textLineSpace)
                .append("');")
                .toString();

        activity.webView.loadUrl(script);
    }

    /**
     * Sends the margins in the order top, bottom, left, right, which is the order the script
     * expects. Like setLineSpacing, it loads on the calling thread.
     */
    public void setTextMargin(Slide selectedSlide) {

        String script = new StringBuilder("javascript:setTextMarginParm('")
                .append(textElementId(selectedSlide.id))
                .append("','")
                .append(selectedSlide.textMarginTop)
                .append("','")
                .append(selectedSlide.textMarginBottom)
                .append("','")
                .append(selectedSlide.textMarginLeft)
                .append("','")
                .append(selectedSlide.textMarginRight)
                .append("');")
                .toString();
        activity.webView.loadUrl(script);

    }

    /**
     * Sends the stored rotation to setTextRotationParm on the calling thread, under the same
     * thread rule as setLineSpacing.
     */
    public void setTextRotation(Slide selectedSlide) {
        String script = new StringBuilder("javascript:setTextRotationParm('")
                .append(textElementId(selectedSlide.id))
                .append("','")
                .append(selectedSlide.textRotation)
                .append("');")
                .toString();

        activity.webView.loadUrl(script);
    }

    /**
     * Picks the setAndAnimateText arguments from isTextStyle, compared without regard to case, so
     * "css" also takes the first branch. "CSS" sends the stored style's class name and the stored
     * color code. "COLOR" sends 'null' as the class with the stored color code. "UserDefined"
     * sends 'null' with the slide's own color value as stored. Any other value sends nothing, and
     * isTextStyle must not be null.
     */
    public void applyTextStyle(Slide selectedSlide) {
        if (selectedSlide.isTextStyle.toUpperCase().equals("CSS".toUpperCase())) {
            // Both lookups must find a row, because className and colorCode are read directly.
            TextStyle textStyle = activity.textStyleStore.getTextStyle(selectedSlide.textCssId);
            ColorInfo colorInfo = activity.fontColorStore.getColor(selectedSlide.textColorId);

            // Only the slide text goes through textToHtml; the language values come from the last
            // setLanguage call.
            pendingScript = new StringBuilder("javascript:setAndAnimateText('")
                    .append(textElementId(selectedSlide.id))
                    .append("','")
                    .append(textLanguage)
                    .append("','")
                    .append(languageFlag)
                    .append("','")
                    .append(textToHtml(selectedSlide.textString))
                    .append("','")
                    .append(selectedSlide.isTextStyle)
                    .append("','")
                    .append(textStyle.className)
                    .append("','")
                    .append(colorInfo.colorCode)
                    .append("');")
                    .toString();

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.webView.loadUrl(pendingScript);
                }
            });
        } else if (selectedSlide.isTextStyle.toUpperCase().equals("COLOR".toUpperCase())) {
            ColorInfo colorInfo = activity.fontColorStore.getColor(selectedSlide.textColorId);


            pendingScript = new StringBuilder("javascript:setAndAnimateText('")
                    .append(textElementId(selectedSlide.id))
                    .append("','")
                    .append(textLanguage)
                    .append("','")
                    .append(languageFlag)
                    .append("','")
                    .append(textToHtml(selectedSlide.textString))
                    .append("','")
                    .append(selectedSlide.isTextStyle)
                    .append("','null','")
                    .append(colorInfo.colorCode)
                    .append("');")
                    .toString();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.webView.loadUrl(pendingScript);
                }
            });
        } else if (selectedSlide.isTextStyle.toUpperCase().equals("UserDefined".toUpperCase())) {

            pendingScript = new StringBuilder("javascript:setAndAnimateText('")
                    .append(textElementId(selectedSlide.id))
                    .append("','")
                    .append(textLanguage)
                    .append("','")
                    .append(languageFlag)
                    .append("','")
                    .append(textToHtml(selectedSlide.textString))

                    .append("','")
                    .append(selectedSlide.isTextStyle)
                    .append("','null','")
                    .append(selectedSlide.textColorUserColor)
                    .append("');")
                    .toString();

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.webView.loadUrl(pendingScript);
                }
            });
        }
    }

    // Controls Methods
    public void playAll() {
        // Rebuilds the preview for every slide of the project in list order. Each slide gets a
        // container, then the same step order as a single playSlide, with 50 ms busy-waits between
        // groups. Adding the 100 ms wait after clearing, five slides take at least 100 + 5 × 200 =
        // 1100 ms of waiting. When this runs on the UI thread, as it does from playSlide's replay
        // path, each runOnUiThread call inside runs its action at once instead of queuing it.
        activity.runOnUiThread(new DelayAllAnimationJsRunnable(this));
        // Reloaded on each run, so slides added or removed since the last run are included.
        slides = activity.slideDao.getSlidesByProject(activity.projectSettings.id);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.webView.loadUrl("javascript:clearAllTextsInContainer()");
            }
        });
        waitMillis(100);

        for (int i = 0; i < slides.size(); i++) {
            final Slide selectedSlide = slides.get(i);

            // Posted before any script for this slide; all of those scripts name the slide's
            // element through textElementId.
            activity.runOnUiThread(new AppendTextContainerRunnable(this, selectedSlide));

            waitMillis(50);
            // Runs before the style and animation calls because they read the language fields it
            // sets.
            setLanguage(selectedSlide);
            waitMillis(50);

            applyFontStyle(selectedSlide);
            setTextMargin(selectedSlide);
            setLineSpacing(selectedSlide);
            setTextRotation(selectedSlide);
            waitMillis(50);

            applyTextStyle(selectedSlide);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.webView.loadUrl("javascript:scrollBy0_0()");
                }
            });
            waitMillis(50);

            // Animation starts last, once the text and style scripts for this slide have been
            // issued.
            animateByDelay(selectedSlide);
        }
    }

    /**
     * Entry point for both preview modes. With isReplayAll true, the whole project plays from time
     * 0 through playAll. Otherwise the given slide is redrawn alone, selected and made current,
     * and the player moves to its start, or past its in animation when playMode is set. Both modes
     * first apply the watermark setting and rebuild activity.scheduler. They return early when
     * activity.player is null or the click came too fast, and the panels are refreshed only when a
     * mode runs to the end.
     */
    public void playSlide(final Slide selectedSlide, final Boolean playMode, Boolean isReplayAll) {

        //0=> False 1=> True
        String water_mark_status = settingsStore.getPref("Settings", "water_mark_status");
        // The stored string "null" and the empty string both count as unset and fall back to
        // "FALSE"; any other value goes through setWatermark's normalizing.
        if (!water_mark_status.equals("null") && !water_mark_status.equals(null) && !water_mark_status.equals("")) {
            setWatermark(water_mark_status);
            Log.d("watermark_visiblityws", water_mark_status);
        } else {
            setWatermark("FALSE");
        }

        String isRun = "";

        // In replay mode the selected row is not read, and activity.currentSlide is left as it
        // was.
        if (isReplayAll) {
            activity.isReplayAllRunning = true;
            isRun = activity.isReplayAllRunning + "";
            Log.d("isReplayAllRunning", isRun);
        } else {
            // Marks the slide selected, then reads the selected row for the current project into a
            // new Slide. activity.currentSlide becomes null when no row matches.
            activity.slideDao.setSelectedSlide(selectedSlide.id, activity.projectSettings.id);
            Slide slideShow = null;

            // Selects rows where isSelected is "True" and the project id is the current one. The
            // projection must list every column read below, because getColumnIndex returns -1 for
            // a column that is left out.
            Cursor result = activity.slideDao.dbHelper.getReadableDatabase().query(
                    activity.slideDao.tableName,
                    new String[]{
                            activity.slideDao.idColumn,
                            activity.slideDao.nameColumn,
                            activity.slideDao.imageSrcColumn,
                            activity.slideDao.thumbImageSrcColumn,
                            activity.slideDao.htmlSrcColumn,

                            activity.slideDao.isTextStyleColumn,
                            activity.slideDao.textColorIdColumn,
                            activity.slideDao.textColorUserColorColumn,
                            activity.slideDao.textCssIdColumn,
                            activity.slideDao.fontFaceIdColumn,
                            activity.slideDao.isBackgroundStyleColumn,
                            activity.slideDao.backgroundImageIdColumn,
                            activity.slideDao.backgroundCssIdColumn,
                            activity.slideDao.backColorIdColumn,
                            activity.slideDao.backColorUserColorColumn,

                            activity.slideDao.textSizeColumn,
                            activity.slideDao.textAlignColumn,
                            activity.slideDao.textPositionColumn,
                            activity.slideDao.textBoldColumn,
                            activity.slideDao.textItalicColumn,
                            activity.slideDao.textTransformColumn,
                            activity.slideDao.textUnderLinedColumn,
                            activity.slideDao.textPaddingLeftColumn,
                            activity.slideDao.textPaddingRightColumn,
                            activity.slideDao.textPaddingTopColumn,
                            activity.slideDao.textPaddingBottomColumn,

                            activity.slideDao.hasInAnimationTypeColumn,
                            activity.slideDao.inAnimationTypeIdColumn,
                            activity.slideDao.inAnimateByColumn,
                            activity.slideDao.inAnimationDelayColumn,
                            activity.slideDao.inAnimationDurationColumn,
                            activity.slideDao.inAnimationInterferenceColumn,

                            activity.slideDao.hasEmphasizeAnimationTypeColumn,
                            activity.slideDao.emphasizeAnimationTypeIdColumn,
                            activity.slideDao.emphasizeAnimateByColumn,
                            activity.slideDao.emphasizeAnimationDelayColumn,
                            activity.slideDao.emphasizeAnimationDurationColumn,
                            activity.slideDao.emphasizeAnimationInterferenceColumn,

                            activity.slideDao.hasOutAnimationTypeColumn,
                            activity.slideDao.outAnimationTypeIdColumn,
                            activity.slideDao.outAnimateByColumn,
                            activity.slideDao.outAnimationDelayColumn,
                            activity.slideDao.outAnimationDurationColumn,
                            activity.slideDao.outAnimationInterferenceColumn,

                            activity.slideDao.textStringColumn,

                            activity.slideDao.hasBackgroundImageColumn,
                            activity.slideDao.backgroundImageColumn,
                            activity.slideDao.projectIdColumn,

                            activity.slideDao.backgroundImageSrcInCacheColumn,
                            activity.slideDao.backgroundImageCssFilterIdColumn,
                            activity.slideDao.slideThumbScreenshotColumn,

                            activity.slideDao.textMarginLeftColumn,
                            activity.slideDao.textMarginRightColumn,
                            activity.slideDao.textMarginTopColumn,
                            activity.slideDao.textMarginBottomColumn,
                            activity.slideDao.textLineSpaceColumn,
                            activity.slideDao.textRotationColumn,

                            activity.slideDao.isModifiedColumn,
                            activity.slideDao.isSelectedColumn,

                            activity.slideDao.isFreeColumn,
                            activity.slideDao.isFavoriteColumn,

                            activity.slideDao.startFromTimeColumn},
                    activity.slideDao.isSelectedColumn + "=? AND " + activity.slideDao.projectIdColumn + "=?",
                    new String[]{"True", String.valueOf(activity.projectSettings.id)}, null, null, null);

            // Only the first matching row is used when several slides are marked selected.
            if (result != null && result.moveToFirst()) {
                result.moveToFirst();
                slideShow = new Slide();
                slideShow.id = result.getInt(result.getColumnIndex(activity.slideDao.idColumn));
                slideShow.name = result.getString(result.getColumnIndex(activity.slideDao.nameColumn));
                slideShow.imageSrc = result.getString(result.getColumnIndex(activity.slideDao.imageSrcColumn));
                slideShow.thumbImageSrc = result.getString(result.getColumnIndex(activity.slideDao.thumbImageSrcColumn));
                slideShow.htmlSrc = result.getString(result.getColumnIndex(activity.slideDao.htmlSrcColumn));

                slideShow.isTextStyle = result.getString(result.getColumnIndex(activity.slideDao.isTextStyleColumn));
                slideShow.textColorId = result.getInt(result.getColumnIndex(activity.slideDao.textColorIdColumn));
                slideShow.textColorUserColor = result.getString(result.getColumnIndex(activity.slideDao.textColorUserColorColumn));
                slideShow.textCssId = result.getInt(result.getColumnIndex(activity.slideDao.textCssIdColumn));
                slideShow.fontFaceId = result.getInt(result.getColumnIndex(activity.slideDao.fontFaceIdColumn));

                slideShow.isBackgroundStyle = result.getString(result.getColumnIndex(activity.slideDao.isBackgroundStyleColumn));
                slideShow.backgroundImageId = result.getInt(result.getColumnIndex(activity.slideDao.backgroundImageIdColumn));
                slideShow.backgroundCssId = result.getInt(result.getColumnIndex(activity.slideDao.backgroundCssIdColumn));
                slideShow.backColorId = result.getInt(result.getColumnIndex(activity.slideDao.backColorIdColumn));

                slideShow.backColorUserColor = result.getString(result.getColumnIndex(activity.slideDao.backColorUserColorColumn));
                slideShow.textSize = result.getInt(result.getColumnIndex(activity.slideDao.textSizeColumn));
                slideShow.textAlign = result.getString(result.getColumnIndex(activity.slideDao.textAlignColumn));
                slideShow.textPosition = result.getString(result.getColumnIndex(activity.slideDao.textPositionColumn));
                slideShow.textBold = result.getString(result.getColumnIndex(activity.slideDao.textBoldColumn));
                slideShow.textItalic = result.getString(result.getColumnIndex(activity.slideDao.textItalicColumn));
                slideShow.textTransform = result.getString(result.getColumnIndex(activity.slideDao.textTransformColumn));
                slideShow.textUnderLined = result.getString(result.getColumnIndex(activity.slideDao.textUnderLinedColumn));
                slideShow.textPaddingLeft = result.getInt(result.getColumnIndex(activity.slideDao.textPaddingLeftColumn));
                slideShow.textPaddingRight = result.getInt(result.getColumnIndex(activity.slideDao.textPaddingRightColumn));
                slideShow.textPaddingTop = result.getInt(result.getColumnIndex(activity.slideDao.textPaddingTopColumn));
                slideShow.textPaddingBottom = result.getInt(result.getColumnIndex(activity.slideDao.textPaddingBottomColumn));
                slideShow.hasInAnimationType = result.getString(result.getColumnIndex(activity.slideDao.hasInAnimationTypeColumn));
                slideShow.inAnimationTypeId = result.getInt(result.getColumnIndex(activity.slideDao.inAnimationTypeIdColumn));
                slideShow.inAnimateBy = result.getString(result.getColumnIndex(activity.slideDao.inAnimateByColumn));
                slideShow.inAnimationDelay = result.getInt(result.getColumnIndex(activity.slideDao.inAnimationDelayColumn));
                slideShow.inAnimationDuration = result.getInt(result.getColumnIndex(activity.slideDao.inAnimationDurationColumn));
                slideShow.inAnimationInterference = result.getInt(result.getColumnIndex(activity.slideDao.inAnimationInterferenceColumn));
                slideShow.hasEmphasizeAnimationType = result.getString(result.getColumnIndex(activity.slideDao.hasEmphasizeAnimationTypeColumn));
                slideShow.emphasizeAnimationTypeId = result.getInt(result.getColumnIndex(activity.slideDao.emphasizeAnimationTypeIdColumn));
                slideShow.emphasizeAnimateBy = result.getString(result.getColumnIndex(activity.slideDao.emphasizeAnimateByColumn));
                slideShow.emphasizeAnimationDelay = result.getInt(result.getColumnIndex(activity.slideDao.emphasizeAnimationDelayColumn));
                slideShow.emphasizeAnimationDuration = result.getInt(result.getColumnIndex(activity.slideDao.emphasizeAnimationDurationColumn));
                slideShow.emphasizeAnimationInterference = result.getInt(result.getColumnIndex(activity.slideDao.emphasizeAnimationInterferenceColumn));
                slideShow.hasOutAnimationType = result.getString(result.getColumnIndex(activity.slideDao.hasOutAnimationTypeColumn));
                slideShow.outAnimationTypeId = result.getInt(result.getColumnIndex(activity.slideDao.outAnimationTypeIdColumn));
                slideShow.outAnimateBy = result.getString(result.getColumnIndex(activity.slideDao.outAnimateByColumn));
                slideShow.outAnimationDelay = result.getInt(result.getColumnIndex(activity.slideDao.outAnimationDelayColumn));
                slideShow.outAnimationDuration = result.getInt(result.getColumnIndex(activity.slideDao.outAnimationDurationColumn));

                slideShow.outAnimationInterference = result.getInt(result.getColumnIndex(activity.slideDao.outAnimationInterferenceColumn));
                slideShow.textString = result.getString(result.getColumnIndex(activity.slideDao.textStringColumn));
                slideShow.hasBackgroundImage = result.getString(result.getColumnIndex(activity.slideDao.hasBackgroundImageColumn));
                // Blob columns are read with getBlob and startFromTime with getLong; every other
                // column is read as an int or a String.
                slideShow.backgroundImage = result.getBlob(result.getColumnIndex(activity.slideDao.backgroundImageColumn));

                slideShow.projectId = result.getInt(result.getColumnIndex(activity.slideDao.projectIdColumn));
                slideShow.backgroundImageSrcInCache = result.getString(result.getColumnIndex(activity.slideDao.backgroundImageSrcInCacheColumn));

                slideShow.backgroundImageCssFilterId = result.getInt(result.getColumnIndex(activity.slideDao.backgroundImageCssFilterIdColumn));
                slideShow.slideThumbScreenshot = result.getBlob(result.getColumnIndex(activity.slideDao.slideThumbScreenshotColumn));

                slideShow.textMarginLeft = result.getInt(result.getColumnIndex(activity.slideDao.textMarginLeftColumn));
                slideShow.textMarginRight = result.getInt(result.getColumnIndex(activity.slideDao.textMarginRightColumn));
                slideShow.textMarginTop = result.getInt(result.getColumnIndex(activity.slideDao.textMarginTopColumn));
                slideShow.textMarginBottom = result.getInt(result.getColumnIndex(activity.slideDao.textMarginBottomColumn));
                slideShow.textLineSpace = result.getInt(result.getColumnIndex(activity.slideDao.textLineSpaceColumn));
                slideShow.textRotation = result.getInt(result.getColumnIndex(activity.slideDao.textRotationColumn));

                slideShow.isModified = result.getString(result.getColumnIndex(activity.slideDao.isModifiedColumn));
                slideShow.setIsSelected(result.getString(result.getColumnIndex(activity.slideDao.isSelectedColumn)));

                //isFreeColumn
                slideShow.isFree = result.getString(result.getColumnIndex(activity.slideDao.isFreeColumn));
                //isFavoriteColumn
                slideShow.isFavorite = result.getString(result.getColumnIndex(activity.slideDao.isFavoriteColumn));
                //startFromTimeColumn
                slideShow.startFromTime = result.getLong(result.getColumnIndex(activity.slideDao.startFromTimeColumn));
            }
            result.close();

            activity.currentSlide = slideShow;
            // These log lines describe the argument, not the row just read.
            Log.d("startInTime_InSecondId", selectedSlide.id + "");
            Log.d("startInTime_InSecond", "" + selectedSlide.startFromTime);
        }


        // The scheduler is rebuilt on every call, before the null-player return. The activity is
        // passed for both of its first two parameters, and the actions are loaded at once.
        activity.scheduler = new ClassScheduler(activity, activity, activity.webView);
        activity.scheduler.loadActions();
        // Without a player nothing plays, and lastClickTime is left untouched.
        if (activity.player == null) {
            return;
        }

        // Preventing multiple clicks
        Long toastRes = ToastHelper.checkClickInterval(lastClickTime);

        // The stamp is taken after the check has read the old one and before the result is acted
        // on. A rejected click therefore still resets it, and the next interval is measured from
        // the latest click.
        lastClickTime = SystemClock.elapsedRealtime();

        // A result of 0 means the click came too soon: a toast is shown and nothing else runs,
        // including the panel refresh.
        if (toastRes == 0) {
            ToastHelper.showToast(activity.getString(R.string.slide_generation_masseage_please_do_not_click_fast), activity);
            return;
        }

        // Replay makes the whole video the span: totalTime becomes the player's duration and
        // startTime becomes 0.
        if (isReplayAll) {

            activity.fullPreview = true;
            activity.totalTime = activity.player.getDuration();
            activity.startTime = 0;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // This runnable already runs on the UI thread, so the nested runOnUiThread
                    // runs SeekToTimeRunnable at once, before playAll starts.
                    activity.runOnUiThread(new SeekToTimeRunnable(SlideAnimator.this, 0L));

                    playAll();

                }
            });
            waitMillis(100);

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Playback starts only after the seek and playAll requests were issued ahead
                    // of it.
                    activity.player.setPlayWhenReady(true);
                }
            });
        } else {
            // Single-slide mode pauses and rewinds first; the seek to the slide's own start is
            // posted further down.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.player.setPlayWhenReady(false);

                    activity.player.seekTo(0L);

                }
            });

            activity.progressBar.setProgress(0);
            activity.updateReplayIcons(true, false);

            // Clears both flags that replay mode sets, since this path redraws one slide only.
            activity.fullPreview = false;
            activity.isReplayAllRunning = false;
            activity.runOnUiThread(new DelayAllAnimationJsRunnable(this));

            // Posted before the step sequence, which then follows playAll's order but waits 100 ms
            // instead of 50 ms.
            activity.runOnUiThread(new ModifyTextDivsRunnable(this, selectedSlide));

            setLanguage(selectedSlide);

            applyFontStyle(selectedSlide);
            setTextMargin(selectedSlide);
            setLineSpacing(selectedSlide);
            setTextRotation(selectedSlide);
            waitMillis(100);
            applyTextStyle(selectedSlide);

            activity.runOnUiThread(new ScrollByRunnable(this));

            waitMillis(100);

            animateByDelay(selectedSlide);
            // Selection is stored again, and activity.currentSlide is replaced by the argument,
            // overriding the row read above.
            selectedSlide.setIsSelected("True");
            activity.slideDao.setSelectedSlide(selectedSlide.id, activity.projectSettings.id);
            activity.currentSlide = selectedSlide;
            // Starts 100 ms before the slide's start time, so a slide at 3000 ms seeks to 2900 and
            // one at 0 seeks to -100.
            activity.startTime = selectedSlide.startFromTime - 100;

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.player.seekTo(activity.startTime);
                }
            });

            // hasOutAnimationType is compared without regard to case, so "True" and "TRUE" both
            // use the scheduler's total; any other value uses the slide's own getTotalTime.
            if (selectedSlide.hasOutAnimationType.toUpperCase().equals("true".toUpperCase())) {
                activity.totalTime = activity.scheduler.getTotalTime(selectedSlide);
            } else {
                activity.totalTime = selectedSlide.getTotalTime();
            }
            Log.d("StartTest", selectedSlide.startFromTime + "");

            // With playMode set, both runnables are queued after the seek to startTime, so this
            // later seek takes effect last. For startTime 2900, in delay 500, in duration 1000 and
            // out delay 2000, it lands on 6400, and then StartTest runs for the slide's element.
            if (playMode) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.player.seekTo(activity.startTime + selectedSlide.inAnimationDelay + selectedSlide.inAnimationDuration + selectedSlide.outAnimationDelay);
                    }
                });
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        activity.webView.loadUrl("javascript:StartTest('" + textElementId(selectedSlide.id) + "');");
                    }
                });

            }
            // Unlike the other player calls in this branch, this one is not posted through
            // runOnUiThread.
            activity.player.setPlayWhenReady(true);

        }
        // Reached only when neither early return fired; in single-slide mode,
        // activity.currentSlide has already been replaced by this point.
        activity.fontSettingsPanel.updateFontControls();
        activity.animationTypePanel.refreshSelectionStates();
        activity.changeTimingController.setupTimeline();

    }

    /**
     * Busy-waits by polling the wall clock, holding the calling thread for at least l
     * milliseconds; on the UI thread, nothing else runs there in the meantime. With l = 50, the
     * loop ends at the first reading past start + 50. Zero returns within about a millisecond, and
     * a negative value returns at once.
     */
    public void waitMillis(int l) {
        long currentTime2 = System.currentTimeMillis() + l;
        while (System.currentTimeMillis() <= currentTime2)
            ;
    }

    /**
     * Normalizes the watermark setting and sends it to the page's showWatermark. "1", "true" and
     * "treu" give "TRUE", and "0", "false" and "flase" give "FALSE". The word forms match in any
     * case, so "True" also gives "TRUE", while "1" and "0" must match exactly. Any other value,
     * such as "yes", is passed on unchanged.
     */
    public void setWatermark(final String waterMarkStatus) {
        String s;
        if (waterMarkStatus.equals("1") || waterMarkStatus.toUpperCase().equals("treu".toUpperCase()) || waterMarkStatus.toUpperCase().equals("true".toUpperCase())) {
            s = "true".toUpperCase();
        } else if (waterMarkStatus.equals("0") || waterMarkStatus.toUpperCase().equals("flase".toUpperCase()) || waterMarkStatus.toUpperCase().equals("false".toUpperCase())) {
            s = "false".toUpperCase();
        } else {
            s = waterMarkStatus;
        }
        // Copied to a final local so the runnable can capture it.
        final String showWatermark = s;
        Log.d("watermark_visiblityaas", showWatermark);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.webView.loadUrl(new StringBuilder("javascript:showWatermark('").append(showWatermark).append("');").toString());
            }
        });
    }
}
