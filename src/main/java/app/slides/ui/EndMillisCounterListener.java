/*
 * Handles the milliseconds counter of the change-timing dialog. On each change it calls
 * shiftEndTime and then refreshTimeLabels on the controller. Reaching a bound only writes a log
 * line.
 */
package app.slides.ui;

import android.util.Log;

import com.oq.AnimatedTextOnVideo.Custom_View_Classes.Custom_Counter_View_Class;

public class EndMillisCounterListener implements Custom_Counter_View_Class.ValueChangeListener {
    /**
     * The controller owns the end time and the labels; this listener only forwards calls to it.
     */
    public final ChangeTimingController controller;

    public EndMillisCounterListener(ChangeTimingController controller) {
        this.controller = controller;
    }

    @Override
    public void onMinReached(Custom_Counter_View_Class customCounterViewClass, int i) {
        // The min and max callbacks only log.
        Log.d("MINAAAA", String.valueOf(i)+"aaa");
    }

    @Override
    public void onValueChanged(Custom_Counter_View_Class customCounterViewClass, int i, int i1) {
        // Always passes 0 and ignores both counter values, yet refreshTimeLabels still runs on
        // each change.
        controller.shiftEndTime(0);
        controller.refreshTimeLabels();
    }

    @Override
    public void onMaxReached(Custom_Counter_View_Class customCounterViewClass, int i) {
        Log.d("MAXAAAA", "aaa");
    }
}
