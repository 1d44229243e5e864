/*
 * Sets the current slide's text weight to normal when the normal button is tapped, unless taps
 * come too fast. The accepted path clears the style button highlights through the panel and marks
 * the normal button as selected. It then writes the weight, saves the slide through the DAO and
 * reapplies the font style on the animator.
 */
package app.slides.ui;

import android.os.SystemClock;
import android.view.View;

import app.common.util.ToastHelper;
import app.util.CommonUtils;
import com.oq.AnimatedTextOnVideo.R;

public class NormalStyleClickListener implements View.OnClickListener {
    public final FontSettingsPanel panel;

    public NormalStyleClickListener(FontSettingsPanel fontSettingsPanel){
        this.panel = fontSettingsPanel;
    }

    @Override
    public void onClick(View v) {
        // A tap less than a second after the last one only records the time and shows the warning.
        if (CommonUtils.checkClickInterval(panel.activity.slideAnimator.lastClickTime) == 0) {
            panel.activity.slideAnimator.lastClickTime = SystemClock.elapsedRealtime();
            ToastHelper.showToast(panel.activity.getString(R.string.slide_generation_masseage_please_do_not_click_fast), panel.activity);
        }else {
            panel.resetStyleBackgrounds();
            panel.normalStyleButton.setBackground(panel.activity.getApplicationContext().getDrawable(R.drawable.style_cardview_button_selected));
            // The value is stored as the capitalised string "Normal", while the bold button stores
            // lowercase "bold".
            panel.activity.currentSlide.setTextBold("Normal");
            panel.activity.slideDao.updateSlide(panel.activity.currentSlide);
            panel.activity.slideAnimator.applyFontStyle(panel.activity.currentSlide);
        }
    }
}
