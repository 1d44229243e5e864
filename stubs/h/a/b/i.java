// Stand-in for top.defaults colorpicker's popup (ColorPickerPopup), which no registry serves.
// The caller builds and shows the popup window itself from these fields.
package h.a.b;

import android.content.Context;
import android.widget.PopupWindow;

import top.defaults.colorpicker.ColorObserver;

public class i {
    /** context */
    public Context a;
    /** the popup window */
    public PopupWindow b;
    /** initial colour */
    public int c;
    /** brightness enabled */
    public boolean d;
    /** alpha enabled */
    public boolean e;
    /** OK title */
    public String f;
    /** cancel title */
    public String g;
    /** show the indicator */
    public boolean h;
    /** show the hex value */
    public boolean i;
    /** tell observers only when the touch ends */
    public boolean j;

    /** The second argument is unused (the caller passes null). */
    public i(a_2 builder, Object unused) {
        a = builder.a;
        c = builder.b;
        d = builder.c;
        e = builder.d;
        f = builder.e;
        g = builder.f;
        h = builder.g;
        i = builder.h;
    }

    /** The colour as hex text, with its alpha when alpha is enabled. */
    public String a(int color) {
        return e ? String.format("#%08X", color) : String.format("#%06X", color & 0xFFFFFF);
    }

    /** The popup's builder (ColorPickerPopup.Builder). */
    public static class a_2 {
        /** context */
        public final Context a;
        /** initial colour */
        public int b;
        /** enable brightness */
        public boolean c;
        /** enable alpha */
        public boolean d;
        /** OK title */
        public String e;
        /** cancel title */
        public String f;
        /** show the indicator */
        public boolean g;
        /** show the hex value */
        public boolean h;

        public a_2(Context context) {
            a = context;
        }
    }

    /** The observer of the picked colour (ColorPickerObserver): told only when OK is pressed. */
    public abstract static class b_2 implements ColorObserver {
        public abstract void onColorPicked(int color);

        @Override
        public final void onColor(int color, boolean fromUser) {
            // The colour moves with each touch; only OK picks it.
        }
    }
}
