package app.slides.ui;

import android.os.SystemClock;
import android.view.View;

import app.util.CommonUtils;
import app.common.util.ToastHelper;
import com.oq.AnimatedTextOnVideo.R;

/**
 * Sets the current slide's text case to "uppercase", saves it and refreshes the preview.
 */
public class UppercaseClickListener implements View.OnClickListener {
    public final FontSettingsPanel host;

    public UppercaseClickListener(FontSettingsPanel host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // clicks are throttled through the animator's last click time
        if (CommonUtils.checkClickInterval(host.activity.slideAnimator.lastClickTime) == 0) {
            // A tap less than a second after the last one only records the time and shows the warning.
            host.activity.slideAnimator.lastClickTime = SystemClock.elapsedRealtime();
            ToastHelper.showToast(host.activity.getString(R.string.slide_generation_masseage_please_do_not_click_fast),
                    host.activity);
        } else {
            // Other case buttons are reset first so only this one looks selected.
            host.resetCaseBackgrounds();
            host.uppercaseButton.setBackground(host.activity.getApplicationContext().getDrawable(R.drawable.style_cardview_button_selected));
            host.activity.currentSlide.textTransform = "uppercase";
            // Saved before the preview refresh, so the store and the preview show the same case.
            host.activity.slideDao.updateSlide(host.activity.currentSlide);
            host.activity.slideAnimator.applyFontStyle(host.activity.currentSlide);
        }
    }
}
