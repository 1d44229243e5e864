package app.slides.ui;

import android.os.SystemClock;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.util.CommonUtils;
import app.common.util.ToastHelper;
import com.oq.AnimatedTextOnVideo.R;

import java.util.Locale;

public class ItalicToggleListener implements View.OnClickListener {
    public final FontSettingsPanel host;

    @Override
    public void onClick(View view) {
        // A tap less than a second after the last one only records the time and shows the warning.
        if (CommonUtils.checkClickInterval(host.activity.slideAnimator.lastClickTime) == 0) {
            host.activity.slideAnimator.lastClickTime = SystemClock.elapsedRealtime();
            ToastHelper.showToast(host.activity.getString(R.string.slide_generation_masseage_please_do_not_click_fast),host.activity);
        }else {
            // Upper-casing with Locale.ROOT makes "italic" match in any case. Any other value,
            // "normal" included, switches to italic. A null textItalic throws here.
            if (host.activity.currentSlide.textItalic.toUpperCase(Locale.ROOT).equals("ITALIC")) {
                host.italicStyleButton.setBackground(ContextCompat.getDrawable(host.activity.getApplicationContext(), R.drawable.style_cardview_button_not_selected));
                host.activity.currentSlide.textItalic = "normal";
            } else {
                host.italicStyleButton.setBackground(ContextCompat.getDrawable(host.activity.getApplicationContext(), R.drawable.style_cardview_button_selected));
                host.activity.currentSlide.textItalic = "italic";
            }
            // The new style is saved first, then the preview is redrawn from the same slide
            // object.
            host.activity.slideDao.updateSlide(host.activity.currentSlide);
            host.activity.slideAnimator.applyFontStyle(host.activity.currentSlide);
        }
    }

    public ItalicToggleListener(FontSettingsPanel host) {
        this.host = host;
    }
}
