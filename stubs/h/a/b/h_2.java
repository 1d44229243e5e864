// Stand-in for top.defaults colorpicker's popup indicator observer, which no registry serves:
// shows each colour in the indicator and as hex text.
package h.a.b;

import android.view.View;
import android.widget.TextView;

import top.defaults.colorpicker.ColorObserver;

public class h_2 implements ColorObserver {
    private final i popup;
    private final View indicator;
    private final TextView hex;

    public h_2(i popup, View indicator, TextView hex) {
        this.popup = popup;
        this.indicator = indicator;
        this.hex = hex;
    }

    @Override
    public void onColor(int color, boolean fromUser) {
        if (popup.h) {
            indicator.setBackgroundColor(color);
        }
        if (popup.i) {
            hex.setText(popup.a(color));
        }
    }
}
