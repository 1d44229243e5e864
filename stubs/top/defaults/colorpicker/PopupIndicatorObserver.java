// Stand-in for top.defaults colorpicker's popup indicator observer, which no registry serves:
// shows each colour in the indicator and as hex text.
package top.defaults.colorpicker;

import android.view.View;
import android.widget.TextView;

public class PopupIndicatorObserver implements ColorObserver {
    private final ColorPickerPopup popup;
    private final View indicator;
    private final TextView hex;

    public PopupIndicatorObserver(ColorPickerPopup popup, View indicator, TextView hex) {
        this.popup = popup;
        this.indicator = indicator;
        this.hex = hex;
    }

    @Override
    public void onColor(int color, boolean fromUser) {
        if (popup.showIndicator) {
            indicator.setBackgroundColor(color);
        }
        if (popup.showValue) {
            hex.setText(popup.colorHex(color));
        }
    }
}
