/*
 * Opens a colour picker seeded with the current slide's text colour. It builds the popup window by
 * hand from an inflated layout and wires the picker view, the indicator and the OK and Cancel
 * buttons to the popup. A picked colour is written back to the slide as six hex digits, and the
 * slide is marked user-defined and modified. The slide is then saved through the DAO and replayed
 * so the preview shows the new colour.
 */
package app.slides.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.util.CommonUtils;
import com.oq.AnimatedTextOnVideo.R;

import top.defaults.colorpicker.ColorPickerPopup;
import top.defaults.colorpicker.ColorPickerView;
import top.defaults.colorpicker.PopupCancelListener;
import top.defaults.colorpicker.PopupIndicatorObserver;
import top.defaults.colorpicker.PopupOkListener;

public class ColorPickerClickListener implements View.OnClickListener {
    public final FontColorPanel holder;

    @Override
    public void onClick(View view) {
        // The builder collects the picker settings; the popup built from it is read back below as
        // popup.initialColor and similar fields.
        ColorPickerPopup.Builder builder = new ColorPickerPopup.Builder(holder.activity);
        // textColorUserColor is stored without '#'. parseColor needs "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException otherwise. For example, "FF0000" becomes "#FF0000", which is
        // 0xFFFF0000.
        builder.initialColor = Color.parseColor(CommonUtils.newBuilder("#").append(holder.activity.currentSlide.textColorUserColor).toString());
        builder.enableBrightness = true;
        builder.enableAlpha = true;
        builder.okTitle = holder.activity.getString(R.string.ColorDialog_Tv_choose);
        builder.cancelTitle = holder.activity.getString(R.string.ColorDialog_Tv_cancel);
        builder.showIndicator = true;
        builder.showValue = true;
        ColorPickerPopup popup = new ColorPickerPopup(builder);
        ColorPickerPopup.ColorPickerObserver observer = new ColorPickerPopup.ColorPickerObserver() {
            // OK stores the picked colour the way the slide keeps it: hex without '#' or alpha.
            @Override
            public void onColorPicked(int color) {
                // Masking with 0xFFFFFF drops alpha, and %06X pads to six upper-case digits, so
                // 0x80FF8000 becomes "FF8000" and 0xFF0000FF becomes "0000FF".
                holder.activity.currentSlide.textColorUserColor = String.format("%06X", color & 0xFFFFFF);
                // Sets the style to UserDefined and flags the slide as modified before it is saved
                // and replayed.
                holder.activity.currentSlide.isTextStyle = "UserDefined";
                holder.activity.currentSlide.isModified = "True";
                holder.activity.slideDao.updateSlide(holder.activity.currentSlide);
                holder.activity.slideAnimator.playSlide(holder.activity.currentSlide, false, false);
            }
        };

        // Build and show the color picker popup
        LayoutInflater inflater = (LayoutInflater) popup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // If no inflater service is returned, no popup appears and the slide stays unchanged.
        if (inflater != null) {
            View layout = inflater.inflate(R.layout.picker_color_popup, null);
            ColorPickerView colorPickerView = layout.findViewById(R.id.picker_colorPickerView);
            // WRAP_CONTENT sizes the window to the inflated layout.
            popup.popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // With a background set and outside touch enabled, a tap outside the window closes it.
            popup.popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            popup.popupWindow.setOutsideTouchable(true);
            // The picker view starts from the slide's colour, with brightness and alpha enabled as
            // set in the builder.
            colorPickerView.setInitialColor(popup.initialColor);
            colorPickerView.setEnabledBrightness(popup.enableBrightness);
            colorPickerView.setEnabledAlpha(popup.enableAlpha);
            colorPickerView.setOnlyUpdateOnTouchEventUp(popup.onlyUpdateOnTouchEventUp);
            // The observer is registered both through observableOnDuty and in the observers list,
            // and the OK listener also receives it together with the view.
            colorPickerView.observableOnDuty.subscribe(observer);
            colorPickerView.observers.add(observer);
            TextView cancelButton = layout.findViewById(R.id.picker_cancel);
            cancelButton.setText(popup.cancelTitle);
            cancelButton.setOnClickListener(new PopupCancelListener(popup));
            TextView okButton = layout.findViewById(R.id.picker_ok);
            okButton.setText(popup.okTitle);
            okButton.setOnClickListener(new PopupOkListener(popup, observer, colorPickerView));
            View colorIndicator = layout.findViewById(R.id.picker_colorIndicator);
            TextView colorHex = layout.findViewById(R.id.picker_colorHex);
            // A hidden view takes no layout space.
            colorIndicator.setVisibility(popup.showIndicator ? View.VISIBLE : View.GONE);
            colorHex.setVisibility(popup.showValue ? View.VISIBLE : View.GONE);
            // The indicator and hex text start at the initial colour; PopupIndicatorObserver is
            // subscribed below in the same two ways for later changes.
            if (popup.showIndicator) {
                colorIndicator.setBackgroundColor(popup.initialColor);
            }
            if (popup.showValue) {
                colorHex.setText(popup.colorHex(popup.initialColor));
            }
            PopupIndicatorObserver indicatorObserver = new PopupIndicatorObserver(popup, colorIndicator, colorHex);
            colorPickerView.observableOnDuty.subscribe(indicatorObserver);
            colorPickerView.observers.add(indicatorObserver);
            // Elevation 10 gives the window a shadow, and the animation style sets how it appears
            // and disappears.
            popup.popupWindow.setElevation(10.0F);
            popup.popupWindow.setAnimationStyle(R.style.PickerPopupAnimation);
            // With zero offsets the popup is centered on screen.
            popup.popupWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
        }
    }

    public ColorPickerClickListener(FontColorPanel holder) {
        this.holder = holder;
    }
}
