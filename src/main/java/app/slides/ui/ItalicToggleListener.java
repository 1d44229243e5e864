package app.slides.ui;

import android.os.SystemClock;
import android.view.View;

import app.util.CommonUtils;
import c.e.b.c.b.l.g_2;
import com.oq.AnimatedTextOnVideo.R;

import java.util.Locale;

public class ItalicToggleListener implements View.OnClickListener {
    public final FontSettingsPanel host;

    @Override
    public void onClick(View view) {
        // The first tap when lastClickTime reads as zero only records the time and shows the "do
        // not click fast" message; the style changes only on later taps.
        if (CommonUtils.toLongValue(host.activity.slidePreview.lastClickTime) == 0) {
            host.activity.slidePreview.lastClickTime = SystemClock.elapsedRealtime();
            g_2.a(host.activity.getString(R.string.slide_generation_masseage_please_do_not_click_fast),host.activity);
        }else {
            // Upper-casing with Locale.ROOT makes "italic" match in any case. Any other value,
            // "normal" included, switches to italic. A null fontStyle throws here.
            if (host.activity.currentSlide.fontStyle.toUpperCase(Locale.ROOT).equals("ITALIC")) {
                host.italicStyleButton.setBackground(b.i.e.a_2.b(host.activity.getApplicationContext(), R.drawable.style_cardview_button_not_selected));
                host.activity.currentSlide.fontStyle = "normal";
            } else {
                host.italicStyleButton.setBackground(b.i.e.a_2.b(host.activity.getApplicationContext(), R.drawable.style_cardview_button_selected));
                host.activity.currentSlide.fontStyle = "italic";
            }
            // The new style is saved first, then the preview is redrawn from the same slide
            // object.
            host.activity.slideDb.updateSlide(host.activity.currentSlide);
            host.activity.slidePreview.refreshSlide(host.activity.currentSlide);
        }
    }

    public ItalicToggleListener(FontSettingsPanel host) {
        this.host = host;
    }
}
