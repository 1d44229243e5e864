/*
 * Shifts the slide's start time by one second for each step of the seconds counter, then refreshes
 * the labels. This matches the 3600 and 60 that the hours and minutes counters pass.
 */
package app.slides.ui;

import android.util.Log;

import com.oq.AnimatedTextOnVideo.Custom_View_Classes.Custom_Counter_View_Class;

public class StartSecondsCounterListener implements Custom_Counter_View_Class.ValueChangeListener {
    public final ChangeTimingController controller;

    public StartSecondsCounterListener(ChangeTimingController changeTimingController) {

        this.controller = changeTimingController;
    }

    @Override
    public void onMinReached(Custom_Counter_View_Class customCounterViewClass, int value) {
        Log.d("MINAAAA", value+"aaa");
    }

    @Override
    public void onValueChanged(Custom_Counter_View_Class customCounterViewClass, int oldValue, int newValue) {
        // Only the direction counts. Any step down moves the start by -1 and any step up by +1,
        // whatever the step size.
        controller.shiftStartTime(oldValue > newValue ? -1 : 1);
        // Runs after every shift so that the labels show the moved start.
        controller.refreshTimeLabels();
    }

    @Override
    public void onMaxReached(Custom_Counter_View_Class customCounterViewClass, int value) {
        Log.d("MAXAAAA", "aaa");
    }
}
