/*
 * Saves the current slide's text size from a seek bar once the user lets go, and keeps the bar
 * from resting at 0 while it moves.
 */
package app.slides.ui;

import android.widget.SeekBar;

public class FontSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final FontSettingsPanel panel;
    public FontSizeSeekBarListener(FontSettingsPanel fontSettingsPanel){
        this.panel = fontSettingsPanel;
    }

    /**
     * The size is saved only when the drag ends, not on each progress step.
     */
    public void onStopTrackingTouch(SeekBar seekBar)
    {
        // Marks, sets, stores and then restyles the same currentSlide object, so the stored row
        // and the preview both get the new size.
        panel.activity.currentSlide.setIsModified("True");
        panel.activity.currentSlide.setTextSize(seekBar.getProgress());
        panel.activity.slideDao.updateSlide(panel.activity.currentSlide);
        panel.activity.slideAnimator.applyFontStyle(panel.activity.currentSlide);
    }
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // Keeps the bar at 1 or above. A progress of 0 is pushed back to 1.
        if(seekBar.getProgress()==0)
        {
            // setProgress calls onProgressChanged again, this time with 1, so the check stops
            // there.
            seekBar.setProgress(1);
        }}

    public void onStartTrackingTouch(SeekBar seekBar)
    {

    }
}
