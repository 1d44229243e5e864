package app.slides.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.util.CommonUtils;
import com.oq.AnimatedTextOnVideo.R;

import top.defaults.colorpicker.ColorPickerView;

/**
 * Opens a color picker popup seeded with the current slide's text color.
 */
public class ColorPickerClickListener implements View.OnClickListener {
    public final FontColorPanel holder;

    @Override
    public void onClick(View view) {
        h.a.b.i.a_2 builder = new h.a.b.i.a_2(holder.activity);
        // textColorUserColor is stored without '#'. parseColor needs "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException otherwise. For example, "FF0000" becomes "#FF0000", which is
        // 0xFFFF0000.
        builder.b = Color.parseColor(CommonUtils.newBuilder("#").append(holder.activity.currentSlide.textColorUserColor).toString());
        builder.c = true;
        builder.d = true;
        builder.e = holder.activity.getString(R.string.ColorDialog_Tv_choose);
        builder.f = holder.activity.getString(R.string.ColorDialog_Tv_cancel);
        builder.g = true;
        builder.h = true;
        h.a.b.i popup = new h.a.b.i(builder, null);
        h.a.b.i.b_2 observer = new h.a.b.i.b_2() {
            // OK stores the picked colour the way the slide keeps it: hex without '#' or alpha.
            @Override
            public void onColorPicked(int color) {
                holder.activity.currentSlide.textColorUserColor = String.format("%06X", color & 0xFFFFFF);
                holder.activity.currentSlide.isTextStyle = "UserDefined";
                holder.activity.currentSlide.isModified = "True";
                holder.activity.slideDao.updateSlide(holder.activity.currentSlide);
                holder.activity.slideAnimator.playSlide(holder.activity.currentSlide, false, false);
            }
        };

        // Build and show the color picker popup
        LayoutInflater inflater = (LayoutInflater) popup.a.getSystemService("layout_inflater");
        if (inflater != null) {
            View layout = inflater.inflate(h.a.b.o.top_defaults_view_color_picker_popup, null);
            ColorPickerView colorPickerView = (ColorPickerView) layout.findViewById(h.a.b.n.colorPickerView);
            // -2 is WRAP_CONTENT, so the window sizes to its content in both directions.
            popup.b = new PopupWindow(layout, -2, -2);
            // -1 is opaque white, 0xFFFFFFFF. With a background set and outside touch enabled, a
            // tap outside the window closes it.
            popup.b.setBackgroundDrawable(new ColorDrawable(-1));
            popup.b.setOutsideTouchable(true);
            colorPickerView.setInitialColor(popup.c);
            colorPickerView.setEnabledBrightness(popup.d);
            colorPickerView.setEnabledAlpha(popup.e);
            colorPickerView.setOnlyUpdateOnTouchEventUp(popup.j);
            colorPickerView.e.b(observer);
            colorPickerView.i.add(observer);
            TextView cancelButton = (TextView) layout.findViewById(h.a.b.n.cancel);
            cancelButton.setText(popup.g);
            cancelButton.setOnClickListener(new h.a.b.f_2(popup));
            TextView okButton = (TextView) layout.findViewById(h.a.b.n.ok);
            okButton.setText(popup.f);
            okButton.setOnClickListener(new h.a.b.g_2(popup, observer, colorPickerView));
            View colorIndicator = layout.findViewById(h.a.b.n.colorIndicator);
            TextView colorHex = (TextView) layout.findViewById(h.a.b.n.colorHex);
            // 0 is View.VISIBLE and 8 is View.GONE. A hidden view takes no layout space.
            colorIndicator.setVisibility(popup.h ? 0 : 8);
            colorHex.setVisibility(popup.i ? 0 : 8);
            // The indicator and hex text are filled with the starting color only when they are
            // shown.
            if (popup.h) {
                colorIndicator.setBackgroundColor(popup.c);
            }
            if (popup.i) {
                colorHex.setText(popup.a(popup.c));
            }
            h.a.b.h_2 indicatorObserver = new h.a.b.h_2(popup, colorIndicator, colorHex);
            colorPickerView.e.b(indicatorObserver);
            colorPickerView.i.add(indicatorObserver);
            // Elevation of 10 px gives the window a shadow.
            popup.b.setElevation(10.0F);
            popup.b.setAnimationStyle(h.a.b.p.TopDefaultsViewColorPickerPopupAnimation);
            // 17 is Gravity.CENTER. With zero offsets the popup is centered on screen.
            popup.b.showAtLocation(layout, 17, 0, 0);
        }
    }

    public ColorPickerClickListener(FontColorPanel holder) {
        this.holder = holder;
    }
}
