// Stand-in for top.defaults colorpicker's popup cancel listener, which no registry serves:
// closes the popup.
package top.defaults.colorpicker;

import android.view.View;

public class PopupCancelListener implements View.OnClickListener {
    private final ColorPickerPopup popup;

    public PopupCancelListener(ColorPickerPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.popupWindow.dismiss();
    }
}
