// Stand-in for top.defaults colorpicker's popup (ColorPickerPopup), which no registry serves.
// The caller builds and shows the popup window itself from these fields.
package top.defaults.colorpicker;

import android.content.Context;
import android.widget.PopupWindow;

public class ColorPickerPopup {
    public Context context;
    public PopupWindow popupWindow;
    public int initialColor;
    public boolean enableBrightness;
    public boolean enableAlpha;
    public String okTitle;
    public String cancelTitle;
    public boolean showIndicator;
    /** show the hex value */
    public boolean showValue;
    /** tell observers only when the touch ends */
    public boolean onlyUpdateOnTouchEventUp;

    /**
     * onlyUpdateOnTouchEventUp is not copied, because this builder lacks the option that the
     * library's builder offers, so it stays false unless the field is set directly.
     */
    public ColorPickerPopup(Builder builder) {
        context = builder.context;
        initialColor = builder.initialColor;
        enableBrightness = builder.enableBrightness;
        enableAlpha = builder.enableAlpha;
        okTitle = builder.okTitle;
        cancelTitle = builder.cancelTitle;
        showIndicator = builder.showIndicator;
        showValue = builder.showValue;
    }

    /** The colour as hex text, with its alpha when alpha is enabled. */
    public String colorHex(int color) {
        return enableAlpha ? String.format("#%08X", color) : String.format("#%06X", color & 0xFFFFFF);
    }

    /** The popup's builder. */
    public static class Builder {
        public final Context context;
        public int initialColor;
        public boolean enableBrightness;
        public boolean enableAlpha;
        public String okTitle;
        public String cancelTitle;
        public boolean showIndicator;
        /** show the hex value */
        public boolean showValue;

        public Builder(Context context) {
            this.context = context;
        }
    }

    /** The observer of the picked colour: told only when OK is pressed. */
    public abstract static class ColorPickerObserver implements ColorObserver {
        public abstract void onColorPicked(int color);

        @Override
        public final void onColor(int color, boolean fromUser) {
            // The colour moves with each touch; only OK picks it.
        }
    }
}
