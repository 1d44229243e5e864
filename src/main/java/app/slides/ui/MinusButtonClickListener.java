/*
 * Lowers the font size by one seek bar step, saves it on the current slide and reapplies the
 * style. The size never goes below 1: progress 2 becomes 1, and from then on taps do nothing.
 */
package app.slides.ui;

import android.view.View;

public class MinusButtonClickListener implements View.OnClickListener {
    public final FontSettingsPanel panel;
    public MinusButtonClickListener(FontSettingsPanel fontSettingsPanel){
        this.panel = fontSettingsPanel;
    }

    @Override
    public void onClick(View v) {
        if(panel.fontSizeSeekBar.getProgress()>1)
        {
            int fontsize=panel.fontSizeSeekBar.getProgress();
            panel.fontSizeSeekBar.setProgress(fontsize-1);
            panel.activity.currentSlide.setIsModified("True");
            // The size is read back from the seek bar, so the slide stores whatever value
            // setProgress accepted.
            panel.activity.currentSlide.setTextSize(panel.fontSizeSeekBar.getProgress());
            panel.activity.slideDao.updateSlide(panel.activity.currentSlide);
            panel.activity.slideAnimator.applyFontStyle(panel.activity.currentSlide);
        }
    }
}
