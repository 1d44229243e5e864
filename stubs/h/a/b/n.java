// Stand-in for top.defaults colorpicker's id resources, which no registry serves.
package h.a.b;

import com.oq.AnimatedTextOnVideo.R;

public final class n {
    public static final int colorPickerView = R.id.picker_colorPickerView;
    public static final int cancel = R.id.picker_cancel;
    public static final int ok = R.id.picker_ok;
    public static final int colorIndicator = R.id.picker_colorIndicator;
    public static final int colorHex = R.id.picker_colorHex;
}
