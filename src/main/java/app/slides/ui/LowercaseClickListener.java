package app.slides.ui;

import android.os.SystemClock;
import android.view.View;

import app.util.CommonUtils;
import app.common.util.ToastHelper;
import com.oq.AnimatedTextOnVideo.R;

/**
 * Sets the text case to "lowercase", saves the slide and refreshes the preview.
 */
public class LowercaseClickListener implements View.OnClickListener {
    public final FontSettingsPanel host;

    public LowercaseClickListener(FontSettingsPanel host) {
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
            host.lowercaseButton.setBackground(host.activity.getApplicationContext().getDrawable(R.drawable.style_cardview_button_selected));
            host.activity.currentSlide.textTransform = "lowercase";
            // Saved before the refresh so the store and the preview agree.
            host.activity.slideDao.updateSlide(host.activity.currentSlide);
            host.activity.slideAnimator.applyFontStyle(host.activity.currentSlide);
        }

    }
}
