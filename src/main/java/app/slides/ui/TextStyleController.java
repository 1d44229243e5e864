/*
 * Connects the text-style cards of the slide screen to edits of the activity's current slide. The
 * constructor finds each card by id and attaches its listener. The four margin cards get touch
 * listeners that share one repeating-tick runnable, and the centre, line-space and rotation cards
 * get click listeners. shiftMargin and rotate change the slide's fields and save it through the
 * slide DAO but do not redraw. RotationIncreaseListener, for one, calls the animator afterwards.
 */
package app.slides.ui;

import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.oq.AnimatedTextOnVideo.GenerationSlidesActivity;
import com.oq.AnimatedTextOnVideo.R;

import app.animation.slides.Slide;

public class TextStyleController {
    public String label = "";
    public View anchorView = null;
    public CardView marginTopCard;
    public CardView marginBottomCard;
    public CardView marginLeftCard;
    public CardView marginRightCard;
    public CardView marginCenterCard;
    public CardView lineSpaceIncreaseCard;
    public CardView lineSpaceDecreaseCard;
    public CardView rotationIncreaseCard;
    public CardView rotationDecreaseCard;
    public CardView rotationCenterCard;
    public GenerationSlidesActivity activity;

    /**
     * The activity's layout must already be set, because each card is looked up and given a
     * listener at once. An id that is not found yields null and fails on the first setter call.
     */
    public TextStyleController(final GenerationSlidesActivity activity) {
        this.activity = activity;
        this.marginTopCard = (CardView) activity.findViewById(R.id.CV_MarginTopId);
        // One runnable instance is passed to all four margin touch listeners, so they all work
        // through the same object.
        RepeatingTickRunnable longPressHandler = new RepeatingTickRunnable(this);
        this.marginTopCard.setOnTouchListener(new TopTouchListener(this, longPressHandler));
        this.marginBottomCard = (CardView) this.activity.findViewById(R.id.CV_MarginBottomId);
        this.marginBottomCard.setOnTouchListener(new BottomTouchListener(this, longPressHandler));
        this.marginLeftCard = (CardView) this.activity.findViewById(R.id.CV_MarginLeftId);
        this.marginLeftCard.setOnTouchListener(new LeftTouchListener(this, longPressHandler));
        this.marginRightCard = (CardView) this.activity.findViewById(R.id.CV_MarginRightId);
        this.marginRightCard.setOnTouchListener(new RightTouchListener(this, longPressHandler));
        this.marginCenterCard = (CardView) this.activity.findViewById(R.id.CV_MarginCenterId);
        this.marginCenterCard.setOnClickListener(new ClearAllOptionsClickListener(this));
        this.lineSpaceIncreaseCard = (CardView) this.activity.findViewById(R.id.CV_LineSpaceIncreaseId);
        this.lineSpaceIncreaseCard.setOnClickListener(new LineSpaceIncreaseListener(this));
        this.lineSpaceDecreaseCard = (CardView) this.activity.findViewById(R.id.CV_LineSpaceDecreaseId);
        this.lineSpaceDecreaseCard.setOnClickListener(new LineSpaceDecreaseListener(this));
        this.rotationIncreaseCard = (CardView) this.activity.findViewById(R.id.CV_RotationIncreaseId);
        this.rotationIncreaseCard.setOnClickListener(new RotationIncreaseListener(this));
        this.rotationDecreaseCard = (CardView) this.activity.findViewById(R.id.CV_RotationDecreaseId);
        this.rotationDecreaseCard.setOnClickListener(new RotationDecreaseListener(this));
        this.rotationCenterCard = (CardView) this.activity.findViewById(R.id.CV_RotationCenterId);
        this.rotationCenterCard.setOnClickListener(new ResetClickListener(this));
    }

    /**
     * Moves the text one step toward a side. Option matching ignores case. An unknown option
     * leaves the margins unchanged but still saves the slide.
     */
    public void shiftMargin(String option) {
        Slide slide = this.activity.currentSlide;
        // These are working copies of the four margins. All four are written back together after
        // the switch, whether they changed or not.
        int Zt = slide.textMarginTop;
        int Zb = slide.textMarginBottom;
        int Zl = slide.textMarginLeft;
        int Zr = slide.textMarginRight;
        String upperCase = option.toUpperCase();
        // Moving toward one side shrinks that side's margin and grows the opposite one
        switch (upperCase) {
            // With top 10 and bottom 4, TOP gives 9 and 5. The pair's sum stays 14, and nothing
            // stops a margin from going below zero.
            case "TOP":
                Zt--;
                Zb++;
                break;
            case "BOTTOM":
                Zt++;
                Zb--;
                break;
            case "LEFT":
                Zl--;
                Zr++;
                break;
            // RIGHT mirrors LEFT: left 3 and right 7 become 4 and 6.
            case "RIGHT":
                Zl++;
                Zr--;
                break;
        }
        slide.textMarginTop = Zt;
        slide.textMarginBottom = Zb;
        slide.textMarginLeft = Zl;
        slide.textMarginRight = Zr;
        this.activity.slideDao.updateSlide(slide);
    }

    /**
     * Adds angle without wrapping into 0–359: 355 plus 5 gives 360. Only the slide is saved,
     * so callers must reapply rotation on the animator.
     */
    public void rotate(int angle) {
        // A negative angle works the same way: 0 plus -5 stores -5.
        int rotation = this.activity.currentSlide.textRotation + angle;
        // Each new angle is also written to the log at error level under the tag "TextRotation".
        Log.e("TextRotation", "" + rotation);
        Slide slide = this.activity.currentSlide;
        slide.textRotation = rotation;
        this.activity.slideDao.updateSlide(slide);
    }
}
