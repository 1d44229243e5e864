/*
 * Binds the font size, style, alignment, text-case and font-face controls of the slide editing
 * screen to their listeners, and repaints the selection state of those controls from the current
 * slide. The constructor looks up each view by id and gives each listener this panel, so listeners
 * can reach the activity and the reset helpers. updateFontControls reads the slide's size and its
 * string-valued style fields. For each button group it clears every button to the not-selected
 * background, then marks the one button that matches. The text-case group is also shown or hidden
 * depending on the slide text.
 */
package app.slides.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.common.util.ToastHelper;

import com.oq.AnimatedTextOnVideo.GenerationSlidesActivity;
import com.oq.AnimatedTextOnVideo.R;

/**
 * Handles font size, style (bold/italic), alignment, text transform,
 * and font face controls for GenerationSlidesActivity.
 */
public class FontSettingsPanel {
    public LinearLayout normalStyleButton;
    public LinearLayout boldStyleButton;
    public LinearLayout italicStyleButton;

    public LinearLayout alignLeftButton;
    public LinearLayout alignCenterButton;
    public LinearLayout alignRightButton;

    public LinearLayout uppercaseButton;
    public LinearLayout lowercaseButton;
    public LinearLayout normalCaseButton;

    public TextView textCaseLabel;
    public Button fontFaceButton;
    public SeekBar fontSizeSeekBar;
    public GenerationSlidesActivity activity;

    public CardView increaseFontSizeButton;
    public CardView decreaseFontSizeButton;

    /**
     * Must run after the activity's layout is set, because each view found by id is used at once
     * to attach a listener; a view missing from the layout makes that call throw a
     * NullPointerException.
     */
    public FontSettingsPanel(GenerationSlidesActivity activity) {
        this.activity = activity;
        fontSizeSeekBar = (SeekBar) activity.findViewById(R.id.seekBar_FontSize_id);
        fontSizeSeekBar.setOnSeekBarChangeListener(new FontSizeSeekBarListener(this));

        increaseFontSizeButton = (CardView) this.activity.findViewById(R.id.CV_Increase_FontSize);
        increaseFontSizeButton.setOnClickListener(new PlusButtonClickListener(this));

        decreaseFontSizeButton = (CardView) this.activity.findViewById(R.id.CV_Decrease_FontSize);
        decreaseFontSizeButton.setOnClickListener(new MinusButtonClickListener(this));

        normalStyleButton = (LinearLayout) this.activity.findViewById(R.id.FontSetting_Normal_id);
        boldStyleButton = (LinearLayout) this.activity.findViewById(R.id.FontSetting_Bold_id);
        italicStyleButton = (LinearLayout) this.activity.findViewById(R.id.FontSetting_Italic_id);

        normalStyleButton.setOnClickListener(new NormalStyleClickListener(this));
        boldStyleButton.setOnClickListener(new BoldStyleClickListener(this));
        // Italic is kept apart from the normal/bold pair: updateFontControls sets its background
        // from textItalic alone, while normal and bold share one reset.
        italicStyleButton.setOnClickListener(new ItalicToggleListener(this));

        alignLeftButton = (LinearLayout) this.activity.findViewById(R.id.FontSetting_AlignLeft_id);
        alignCenterButton = (LinearLayout) this.activity.findViewById(R.id.FontSetting_AlignCenter_id);
        alignRightButton = (LinearLayout) this.activity.findViewById(R.id.FontSetting_AlignRight_id);

        alignLeftButton.setOnClickListener(new AlignLeftListener(this));
        alignCenterButton.setOnClickListener(new AlignCenterListener(this));
        alignRightButton.setOnClickListener(new AlignRightListener(this));

        uppercaseButton = (LinearLayout) this.activity.findViewById(R.id.FontSetting_TransformUpperCase_id);
        lowercaseButton = (LinearLayout) this.activity.findViewById(R.id.FontSetting_TransformLowerCase_id);
        normalCaseButton = (LinearLayout) this.activity.findViewById(R.id.FontSetting_TransformNormal_id);

        uppercaseButton.setOnClickListener(new UppercaseClickListener(this));
        lowercaseButton.setOnClickListener(new LowercaseClickListener(this));
        normalCaseButton.setOnClickListener(new NoneCaseClickListener(this));

        fontFaceButton = (Button) this.activity.findViewById(R.id.Cv_FontFaceChange_id);
        fontFaceButton.setOnClickListener(new FontFaceClickListener(this));

        // The label gets no listener; it is only shown or hidden together with the three case
        // buttons.
        textCaseLabel = (TextView) this.activity.findViewById(R.id.Tv_textCase_id);
    }

    /**
     * Clears all three alignment buttons so that at most one looks selected once
     * updateFontControls marks the match; if textAlign matches none of LEFT, CENTER and RIGHT, all
     * three stay cleared.
     */
    public void resetAlignBackgrounds() {
        alignLeftButton.setBackground(ContextCompat.getDrawable(this.activity.getApplicationContext(), R.drawable.style_cardview_button_not_selected));
        alignCenterButton.setBackground(this.activity.getApplicationContext().getDrawable(R.drawable.style_cardview_button_not_selected));
        alignRightButton.setBackground(this.activity.getApplicationContext().getDrawable(R.drawable.style_cardview_button_not_selected));
    }

    public void updateFontControls() {
        // setProgress clamps to the seek bar's range, so a stored textSize above the bar's max
        // shows as the max.
        fontSizeSeekBar.setProgress(activity.currentSlide.textSize);

        // Each comparison upper-cases the stored value first, so "bold", "Bold" and "BOLD" all
        // select the bold button; the style fields must be non-null, since toUpperCase is called
        // on them.
        resetStyleBackgrounds();
        if (activity.currentSlide.textBold.toUpperCase().equals("NORMAL")) {
            normalStyleButton.setBackground(activity.getApplicationContext().getDrawable(R.drawable.style_cardview_button_selected));
        } else if (activity.currentSlide.textBold.toUpperCase().equals("BOLD")) {
            boldStyleButton.setBackground(activity.getApplicationContext().getDrawable(R.drawable.style_cardview_button_selected));
        }

        // Italic has no reset helper; both branches set a background, so its state is refreshed on
        // every call.
        if (activity.currentSlide.textItalic.toUpperCase().equals("ITALIC")) {
            italicStyleButton.setBackground(activity.getApplicationContext().getDrawable(R.drawable.style_cardview_button_selected));
        } else {
            italicStyleButton.setBackground(activity.getApplicationContext().getDrawable(R.drawable.style_cardview_button_not_selected));
        }

        resetAlignBackgrounds();
        if (activity.currentSlide.textAlign.toUpperCase().equals("LEFT")) {
            alignLeftButton.setBackground(activity.getApplicationContext().getDrawable(R.drawable.style_cardview_button_selected));
        } else if (activity.currentSlide.textAlign.toUpperCase().equals("CENTER")) {
            alignCenterButton.setBackground(activity.getApplicationContext().getDrawable(R.drawable.style_cardview_button_selected));
        } else if (activity.currentSlide.textAlign.toUpperCase().equals("RIGHT")) {
            alignRightButton.setBackground(activity.getApplicationContext().getDrawable(R.drawable.style_cardview_button_selected));
        }

        // A textTransform matching none of UPPERCASE, LOWERCASE and NONE, for example
        // "Capitalize", leaves every case button unselected.
        resetCaseBackgrounds();
        if (activity.currentSlide.textTransform.toUpperCase().equals("UPPERCASE")) {
            uppercaseButton.setBackground(activity.getApplicationContext().getDrawable(R.drawable.style_cardview_button_selected));
        } else if (activity.currentSlide.textTransform.toUpperCase().equals("LOWERCASE")) {
            lowercaseButton.setBackground(activity.getApplicationContext().getDrawable(R.drawable.style_cardview_button_selected));
        } else if (activity.currentSlide.textTransform.toUpperCase().equals("NONE")) {
            normalCaseButton.setBackground(activity.getApplicationContext().getDrawable(R.drawable.style_cardview_button_selected));
        }

        // The text-case buttons and their label are hidden together when the slide text is Arabic
        // or right-to-left.
        int visibility = ToastHelper.isArabic(activity.currentSlide.textString) || ToastHelper.isRtl(activity.currentSlide.textString) ? View.GONE : View.VISIBLE;
        // GONE rather than INVISIBLE, so the hidden row takes no space. The backgrounds are set
        // before this, so the hidden buttons already show the right selection if they become
        // visible again.
        uppercaseButton.setVisibility(visibility);
        lowercaseButton.setVisibility(visibility);
        normalCaseButton.setVisibility(visibility);
        textCaseLabel.setVisibility(visibility);
    }

    /**
     * Only normal and bold are reset here; italic gets its background directly in
     * updateFontControls.
     */
    public void resetStyleBackgrounds() {
        normalStyleButton.setBackground(ContextCompat.getDrawable(this.activity.getApplicationContext(), R.drawable.style_cardview_button_not_selected));
        boldStyleButton.setBackground(activity.getApplicationContext().getDrawable(R.drawable.style_cardview_button_not_selected));
    }

    /**
     * Clears the three case buttons so that at most one is marked selected after
     * updateFontControls runs.
     */
    public void resetCaseBackgrounds() {
        uppercaseButton.setBackground(ContextCompat.getDrawable(this.activity.getApplicationContext(), R.drawable.style_cardview_button_not_selected));
        lowercaseButton.setBackground(activity.getApplicationContext().getDrawable(R.drawable.style_cardview_button_not_selected));
        normalCaseButton.setBackground(activity.getApplicationContext().getDrawable(R.drawable.style_cardview_button_not_selected));
    }
}
