// Stand-in for top.defaults colorpicker's style resources, which no registry serves.
package h.a.b;

import com.oq.AnimatedTextOnVideo.R;

public final class p {
    public static final int TopDefaultsViewColorPickerPopupAnimation = R.style.PickerPopupAnimation;
}
