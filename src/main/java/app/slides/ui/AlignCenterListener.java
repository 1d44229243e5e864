/*
 * Handles taps on the centre-align button of the font settings panel. If the tap-rate check
 * passes, it highlights only this button, sets the slide's textAlign to "center", saves the slide
 * and re-applies its font style to the preview.
 */
package app.slides.ui;

import android.os.SystemClock;
import android.view.View;

import app.util.CommonUtils;
import app.common.util.ToastHelper;
import com.oq.AnimatedTextOnVideo.R;

public class AlignCenterListener implements View.OnClickListener {
    public final FontSettingsPanel holder;

    @Override
    public void onClick(View view) {
        // A tap less than a second after the last one only records the time and shows the warning.
        if (CommonUtils.checkClickInterval(holder.activity.slideAnimator.lastClickTime) == 0) {
            holder.activity.slideAnimator.lastClickTime = SystemClock.elapsedRealtime();
            ToastHelper.showToast(holder.activity.getString(R.string.slide_generation_masseage_please_do_not_click_fast),holder.activity);
        }else {
            // Clearing every align highlight first leaves only the tapped button marked.
            holder.resetAlignBackgrounds();
            holder.alignCenterButton.setBackground(holder
                    .activity
                    .getApplicationContext()
                    .getDrawable(R.drawable.style_cardview_button_selected));
            holder.activity.currentSlide.textAlign = "center";
            // The slide is saved before the preview is restyled, so the stored slide and the
            // preview both carry the new alignment.
            holder.activity.slideDao.updateSlide(holder.activity.currentSlide);
            holder.activity.slideAnimator.applyFontStyle(holder.activity.currentSlide);
        }
    }

    public AlignCenterListener(FontSettingsPanel holder) {
        this.holder = holder;
    }
}
