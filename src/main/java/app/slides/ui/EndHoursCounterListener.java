/*
 * Handles the hours counter of the change-timing dialog. Each value change moves the end time by
 * one fixed step through the controller and then refreshes the labels. Reaching a bound only
 * writes a log line.
 */
package app.slides.ui;

import android.util.Log;

import com.oq.AnimatedTextOnVideo.Custom_View_Classes.Custom_Counter_View_Class;

public class EndHoursCounterListener implements Custom_Counter_View_Class.ValueChangeListener {
    public final ChangeTimingController controller;

    public EndHoursCounterListener(ChangeTimingController controller) {
        this.controller = controller;
    }

    @Override
    public void onMinReached(Custom_Counter_View_Class customCounterViewClass, int i) {
        // The min and max callbacks only log.
        Log.d("MINAAAA", String.valueOf(i)+"aaa");
    }

    @Override
    public void onValueChanged(Custom_Counter_View_Class customCounterViewClass, int i, int i1) {
        // The step is -3600 when i is greater than i1 and +3600 otherwise, equal values included.
        // Only the direction counts: i=10, i1=5 still gives one -3600 step.
        controller.shiftEndTime((i > i1) ? -3600 : 3600);
        // Runs after shiftEndTime, so the labels show the end time that was just changed.
        controller.refreshTimeLabels();
    }

    @Override
    public void onMaxReached(Custom_Counter_View_Class customCounterViewClass, int i) {
        Log.d("MAXAAAA", "aaa");
    }
}
