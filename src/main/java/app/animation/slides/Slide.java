/*
 * Holds every column of one slide as a public field, with setters named after the table's columns
 * for code that maps them by name. Flags such as isModified, isSelected, isFree and the has fields
 * are strings, and SlideListAdapter upper-cases isSelected and compares it with "TRUE".
 * getTotalTime and getEndTime combine the start time with the in and out timings to place the
 * slide on a timeline; the emphasize timings play no part in them.
 */
package app.animation.slides;

/**
 * One row of the Animated_Text_Slide table. The fields carry the names AnimatedTextSlideDao reads
 * and writes; the setters carry the column names SlideFactory uses.
 */
public class Slide {
    /**
     * Row ID; SlideListAdapter.selectSlide reloads the slide from the database by this value
     * together with the current project's ID.
     */
    public int id;
    public String name;
    public String imageSrc;
    public String thumbImageSrc;
    public String htmlSrc;
    /**
     * Text style kind; FontColorAdapter sets it to "COLOR" when it writes textColorId, which holds
     * an ID from the Font_Color table.
     */
    public String isTextStyle;
    public int textColorId;
    public String textColorUserColor;
    public int textCssId;
    public int fontFaceId;
    public String isBackgroundStyle;
    public int backgroundImageId;
    public int backgroundCssId;
    public int backColorId;
    public String backColorUserColor;
    public int textSize;
    public String textAlign;
    public String textPosition;
    public String textBold;
    public String textItalic;
    public String textTransform;
    public String textUnderLined;
    public int textPaddingLeft;
    public int textPaddingRight;
    public int textPaddingTop;
    public int textPaddingBottom;
    /**
     * Each animation phase (in, emphasize, out) has the same six fields: a has flag, a type ID, an
     * animate-by string, a delay, a duration and an interference value.
     */
    public String hasInAnimationType;
    public int inAnimationTypeId;
    public String inAnimateBy;
    /**
     * Added directly in getTotalTime, together with the in duration and the out delay.
     */
    public int inAnimationDelay;
    public int inAnimationDuration;
    public int inAnimationInterference;
    public String hasEmphasizeAnimationType;
    public int emphasizeAnimationTypeId;
    public String emphasizeAnimateBy;
    public int emphasizeAnimationDelay;
    public int emphasizeAnimationDuration;
    public int emphasizeAnimationInterference;
    public String hasOutAnimationType;
    public int outAnimationTypeId;
    public String outAnimateBy;
    public int outAnimationDelay;
    /**
     * The out duration is the only timing added separately, in getEndTime, which is why
     * getTotalTime marks the point where the out animation begins.
     */
    public int outAnimationDuration;
    public int outAnimationInterference;
    public String textString;
    public String hasBackgroundImage;
    public byte[] backgroundImage;
    /**
     * Project the row belongs to; selectSlide reloads using the activity's project ID, not this
     * field.
     */
    public int projectId;
    public String backgroundImageSrcInCache;
    public int backgroundImageCssFilterId;
    /**
     * BLOB column; when it is null, SlideListAdapter clears the thumbnail instead of decoding
     * bytes.
     */
    public byte[] slideThumbScreenshot;
    public int textMarginLeft;
    public int textMarginRight;
    public int textMarginTop;
    public int textMarginBottom;
    public int textLineSpace;
    public int textRotation;
    /**
     * String flag; FontColorAdapter sets it to "True" whenever a colour is picked.
     */
    public String isModified;
    /**
     * The only private field. It is null until setIsSelected runs, and SlideListAdapter calls
     * toUpperCase on getIsSelected, so a slide shown in the list must have it set first.
     */
    private String isSelected;
    public String isFree;
    public String isFavorite;
    /**
     * long, unlike the other timings, and stored in a NUMERIC column; getTotalTime starts from it.
     */
    public long startFromTime;

    public String getIsSelected() { return isSelected; }

    /**
     * Setters only assign and do no checks; their names, spelling included, match the column names
     * in SlideListAdapter's create statement, so a renamed column needs its setter renamed as
     * well.
     */
    public void setID(int id) { this.id = id; }
    public void setName(String name) { this.name = name; }
    public void setImageSrc(String imageSrc) { this.imageSrc = imageSrc; }
    public void setThumbImageSrc(String thumbImageSrc) { this.thumbImageSrc = thumbImageSrc; }
    public void setHtmlSrc(String htmlSrc) { this.htmlSrc = htmlSrc; }
    public void setIsTextStyle_CSSOrColorOrUserColor(String isTextStyle) { this.isTextStyle = isTextStyle; }
    public void setTextColor_ID(int textColorId) { this.textColorId = textColorId; }
    public void setTextColorUserColor(String textColorUserColor) { this.textColorUserColor = textColorUserColor; }
    public void setTextCSS_ID(int textCssId) { this.textCssId = textCssId; }
    public void setFontFace_ID(int fontFaceId) { this.fontFaceId = fontFaceId; }
    public void setIsBackgroundStyle_ImageOrCSSOrColorOrTransparentOrUserColor(String isBackgroundStyle) { this.isBackgroundStyle = isBackgroundStyle; }
    public void setBackgroundImage_ID(int backgroundImageId) { this.backgroundImageId = backgroundImageId; }
    public void setBackgroundCSS_ID(int backgroundCssId) { this.backgroundCssId = backgroundCssId; }
    public void setBackColor_ID(int backColorId) { this.backColorId = backColorId; }
    public void setBackColorUserColor(String backColorUserColor) { this.backColorUserColor = backColorUserColor; }
    public void setTextSize(int textSize) { this.textSize = textSize; }
    public void setTextAlign(String textAlign) { this.textAlign = textAlign; }
    public void setTextPosition(String textPosition) { this.textPosition = textPosition; }
    public void setTextBold(String textBold) { this.textBold = textBold; }
    public void setTextItalic(String textItalic) { this.textItalic = textItalic; }
    public void setTextTransform(String textTransform) { this.textTransform = textTransform; }
    public void setTextUnderLined(String textUnderLined) { this.textUnderLined = textUnderLined; }
    public void setTextPadding_Left(int textPaddingLeft) { this.textPaddingLeft = textPaddingLeft; }
    public void setTextPadding_Right(int textPaddingRight) { this.textPaddingRight = textPaddingRight; }
    public void setTextPadding_Top(int textPaddingTop) { this.textPaddingTop = textPaddingTop; }
    public void setTextPadding_Bottom(int textPaddingBottom) { this.textPaddingBottom = textPaddingBottom; }
    public void setHasIn_AnimationType(String hasInAnimationType) { this.hasInAnimationType = hasInAnimationType; }
    public void setIn_AnimationType_ID(int inAnimationTypeId) { this.inAnimationTypeId = inAnimationTypeId; }
    public void setIn_AnimateByLetterOrWordOrAll(String inAnimateBy) { this.inAnimateBy = inAnimateBy; }
    public void setIn_AnimationDelayFromStart(int inAnimationDelay) { this.inAnimationDelay = inAnimationDelay; }
    public void setIn_AnimationDurationLength(int inAnimationDuration) { this.inAnimationDuration = inAnimationDuration; }
    public void setIn_AnimationInterferenceBetweenAnimatedElements(int inAnimationInterference) { this.inAnimationInterference = inAnimationInterference; }
    public void setHasEmphisize_AnimationType(String hasEmphasizeAnimationType) { this.hasEmphasizeAnimationType = hasEmphasizeAnimationType; }
    public void setEmphisize_AnimationType_ID(int emphasizeAnimationTypeId) { this.emphasizeAnimationTypeId = emphasizeAnimationTypeId; }
    public void setEmphisize_AnimateByLetterOrWordOrAll(String emphasizeAnimateBy) { this.emphasizeAnimateBy = emphasizeAnimateBy; }
    public void setEmphisize_AnimationDelayFromStart(int emphasizeAnimationDelay) { this.emphasizeAnimationDelay = emphasizeAnimationDelay; }
    public void setEmphisize_AnimationDurationLength(int emphasizeAnimationDuration) { this.emphasizeAnimationDuration = emphasizeAnimationDuration; }
    public void setEmphisize_AnimationInterferenceBetweenAnimatedElements(int emphasizeAnimationInterference) { this.emphasizeAnimationInterference = emphasizeAnimationInterference; }
    public void setHasOut_AnimationType(String hasOutAnimationType) { this.hasOutAnimationType = hasOutAnimationType; }
    public void setOut_AnimationType_ID(int outAnimationTypeId) { this.outAnimationTypeId = outAnimationTypeId; }
    public void setOut_AnimateByLetterOrWordOrAll(String outAnimateBy) { this.outAnimateBy = outAnimateBy; }
    public void setOut_AnimationDelayFromStart(int outAnimationDelay) { this.outAnimationDelay = outAnimationDelay; }
    public void setOut_AnimationDurationLength(int outAnimationDuration) { this.outAnimationDuration = outAnimationDuration; }
    public void setOut_AnimationInterferenceBetweenAnimatedElements(int outAnimationInterference) { this.outAnimationInterference = outAnimationInterference; }
    public void setTextString(String textString) { this.textString = textString; }
    public void setHasBackgroundImage(String hasBackgroundImage) { this.hasBackgroundImage = hasBackgroundImage; }
    public void setBackgroundImage(byte[] backgroundImage) { this.backgroundImage = backgroundImage; }
    public void setProjectId(int projectId) { this.projectId = projectId; }
    public void setBackgroundImageSrcInChache(String backgroundImageSrcInCache) { this.backgroundImageSrcInCache = backgroundImageSrcInCache; }
    public void setBackgroundImageCssFilter_Id(int backgroundImageCssFilterId) { this.backgroundImageCssFilterId = backgroundImageCssFilterId; }
    public void setSlideThumbScreenshot(byte[] slideThumbScreenshot) { this.slideThumbScreenshot = slideThumbScreenshot; }
    public void setTextMargin_Left(int textMarginLeft) { this.textMarginLeft = textMarginLeft; }
    public void setTextMargin_Right(int textMarginRight) { this.textMarginRight = textMarginRight; }
    public void setTextMargin_Top(int textMarginTop) { this.textMarginTop = textMarginTop; }
    public void setTextMargin_Bottom(int textMarginBottom) { this.textMarginBottom = textMarginBottom; }
    public void setTextLineSpace(int textLineSpace) { this.textLineSpace = textLineSpace; }
    public void setTextRotation(int textRotation) { this.textRotation = textRotation; }
    public void setIsModified(String isModified) { this.isModified = isModified; }
    public void setIsSelected(String isSelected) { this.isSelected = isSelected; }
    public void setIsFree(String isFree) { this.isFree = isFree; }
    public void setIsFavorite(String isFavorite) { this.isFavorite = isFavorite; }
    public void setStartFromTime(long startFromTime) { this.startFromTime = startFromTime; }

    /**
     * End of the out delay: startFromTime + inAnimationDelay + inAnimationDuration +
     * outAnimationDelay, i.e. where the slide ends when it has no out animation.
     */
    public long getTotalTime() {
        return startFromTime + inAnimationDelay + inAnimationDuration + outAnimationDelay;
    }

    /**
     * End of the slide with its out animation.
     */
    public long getEndTime() {
        return getTotalTime() + outAnimationDuration;
    }
}
