/*
 * Handles the minutes counter of the change-timing dialog. Each change passes a step of 60 up or
 * down to shiftEndTime and then refreshes the labels. The counter's own value is never stored
 * here.
 */
package app.slides.ui;

import android.util.Log;

import com.oq.AnimatedTextOnVideo.Custom_View_Classes.Custom_Counter_View_Class;

public class EndMinutesCounterListener implements Custom_Counter_View_Class.ValueChangeListener {
    public final ChangeTimingController controller;

    public EndMinutesCounterListener(ChangeTimingController controller) {
        this.controller = controller;
    }

    @Override
    public void onMinReached(Custom_Counter_View_Class customCounterViewClass, int i) {
        // Reaching a bound only logs.
        Log.d("MINAAAA", String.valueOf(i)+"aaa");
    }

    @Override
    public void onValueChanged(Custom_Counter_View_Class customCounterViewClass, int i, int i1) {
        // The step is 60 per callback: i=3, i1=4 gives +60 and i=4, i1=3 gives -60. Equal values
        // give +60.
        controller.shiftEndTime((i > i1) ? -60 : 60);
        // Runs after shiftEndTime, so the labels show the new end time.
        controller.refreshTimeLabels();
    }

    @Override
    public void onMaxReached(Custom_Counter_View_Class customCounterViewClass, int i) {
        Log.d("MAXAAAA", "aaa");
    }
}
