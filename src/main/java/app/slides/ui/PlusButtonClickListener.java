/*
 * Raises the font size by one seek bar step, up to the bar's maximum. It then marks the slide
 * modified, saves the new size through the DAO and reapplies the style. At the maximum a tap does
 * nothing: with max 100, progress 99 becomes 100 and the next tap is ignored.
 */
package app.slides.ui;

import android.view.View;

public class PlusButtonClickListener implements View.OnClickListener {
    public final FontSettingsPanel panel;
    public PlusButtonClickListener(FontSettingsPanel fontSettingsPanel){
        this.panel = fontSettingsPanel;
    }

    @Override
    public void onClick(View v) {
        if(panel.fontSizeSeekBar.getProgress()<panel.fontSizeSeekBar.getMax())
        {
            int fontsize=panel.fontSizeSeekBar.getProgress();
            panel.fontSizeSeekBar.setProgress(fontsize+1);
            panel.activity.currentSlide.setIsModified("True");
            panel.activity.currentSlide.setTextSize(panel.fontSizeSeekBar.getProgress());
            panel.activity.slideDao.updateSlide(panel.activity.currentSlide);
            panel.activity.slideAnimator.applyFontStyle(panel.activity.currentSlide);
        } }
}
