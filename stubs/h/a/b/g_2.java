// Stand-in for top.defaults colorpicker's popup OK listener, which no registry serves:
// closes the popup and hands the view's colour to the observer.
package h.a.b;

import android.view.View;

import top.defaults.colorpicker.ColorPickerView;

public class g_2 implements View.OnClickListener {
    private final i popup;
    private final i.b_2 observer;
    private final ColorPickerView view;

    public g_2(i popup, i.b_2 observer, ColorPickerView view) {
        this.popup = popup;
        this.observer = observer;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        popup.b.dismiss();
        observer.onColorPicked(view.getColor());
    }
}
