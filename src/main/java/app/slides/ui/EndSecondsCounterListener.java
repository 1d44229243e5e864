/*
 * Handles the seconds counter of the change-timing dialog. Each change passes a step of 1 up or
 * down to shiftEndTime and then redraws the labels through the controller. Reaching a bound only
 * writes a log line.
 */
package app.slides.ui;

import android.util.Log;

import com.oq.AnimatedTextOnVideo.Custom_View_Classes.Custom_Counter_View_Class;

public class EndSecondsCounterListener implements Custom_Counter_View_Class.ValueChangeListener {
    public final ChangeTimingController controller;

    public EndSecondsCounterListener(ChangeTimingController controller) {
        this.controller = controller;
    }

    @Override
    public void onMinReached(Custom_Counter_View_Class customCounterViewClass, int i) {
        // The min and max callbacks only log.
        Log.d("MINAAAA", String.valueOf(i)+"aaa");
    }

    @Override
    public void onValueChanged(Custom_Counter_View_Class customCounterViewClass, int i, int i1) {
        // One unit per callback: -1 when i exceeds i1, +1 otherwise. The size of the difference
        // between i and i1 is ignored.
        controller.shiftEndTime((i > i1) ? -1 : 1);
        // Runs after shiftEndTime, so the labels reflect the step just applied.
        controller.refreshTimeLabels();
    }

    @Override
    public void onMaxReached(Custom_Counter_View_Class customCounterViewClass, int i) {
        Log.d("MAXAAAA", "aaa");
    }

}
