// Stand-in for top.defaults colorpicker's layout resources, which no registry serves.
package h.a.b;

import com.oq.AnimatedTextOnVideo.R;

public final class o {
    public static final int top_defaults_view_color_picker_popup = R.layout.picker_color_popup;
}
