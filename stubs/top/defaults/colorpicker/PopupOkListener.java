// Stand-in for top.defaults colorpicker's popup OK listener, which no registry serves:
// closes the popup and hands the view's colour to the observer.
package top.defaults.colorpicker;

import android.view.View;

public class PopupOkListener implements View.OnClickListener {
    private final ColorPickerPopup popup;
    private final ColorPickerPopup.ColorPickerObserver observer;
    private final ColorPickerView view;

    public PopupOkListener(ColorPickerPopup popup, ColorPickerPopup.ColorPickerObserver observer, ColorPickerView view) {
        this.popup = popup;
        this.observer = observer;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        popup.popupWindow.dismiss();
        observer.onColorPicked(view.getColor());
    }
}
