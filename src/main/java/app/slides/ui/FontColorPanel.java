package app.slides.ui;

import android.widget.ImageView;

import com.oq.AnimatedTextOnVideo.GenerationSlidesActivity;
import com.oq.AnimatedTextOnVideo.R;

/**
 * Handles the font color picker display and its click listener
 * for GenerationSlidesActivity.
 */
public class FontColorPanel {

    /**
     * Looks up the color picker in the activity layout and attaches ColorPickerClickListener,
     * which receives this panel.
     */
    public FontColorPanel(GenerationSlidesActivity activity) {
        this.activity = activity;
        fontColorPicker = (ImageView) activity.findViewById(R.id.IV_font_color_picker_id);
        fontColorPicker.setOnClickListener(new ColorPickerClickListener(this));
    }

    public GenerationSlidesActivity activity;
    public ImageView fontColorPicker;
}
