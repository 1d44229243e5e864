package app.slides.ui;

import android.os.SystemClock;
import android.view.View;

import app.util.CommonUtils;
import c.e.b.c.b.l.g_2;
import com.oq.AnimatedTextOnVideo.R;

public class AlignCenterListener implements View.OnClickListener {
    public final FontSettingsPanel holder;

    @Override
    public void onClick(View view) {
        // The first tap when lastClickTime reads as zero just records the time and warns.
        // Centering happens only on a later tap.
        if (CommonUtils.toLongValue(holder.activity.slidePreview.lastClickTime) == 0) {
            holder.activity.slidePreview.lastClickTime = SystemClock.elapsedRealtime();
            g_2.a(holder.activity.getString(R.string.slide_generation_masseage_please_do_not_click_fast),holder.activity);
        }else {
            // The other align buttons are cleared first, leaving center alone shown as selected.
            holder.resetAlignBackgrounds();
            holder.alignCenterButton.setBackground(holder
                    .activity
                    .getApplicationContext()
                    .getDrawable(R.drawable.style_cardview_button_selected));
            // Stores "center", persists the slide, then redraws the preview.
            holder.activity.currentSlide.textAlign = "center";
            holder.activity.slideDb.updateSlide(holder.activity.currentSlide);
            holder.activity.slidePreview.refreshSlide(holder.activity.currentSlide);
        }
    }

    public AlignCenterListener(FontSettingsPanel holder) {
        this.holder = holder;
    }
}
