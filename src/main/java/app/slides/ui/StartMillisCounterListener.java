/*
 * Listener for the millisecond field of the start counter. Every change calls shiftStartTime with
 * 0 and then refreshes the time labels.
 */
package app.slides.ui;

import android.util.Log;

import com.oq.AnimatedTextOnVideo.Custom_View_Classes.Custom_Counter_View_Class;

public class StartMillisCounterListener implements Custom_Counter_View_Class.ValueChangeListener {
    public final ChangeTimingController controller;

    public StartMillisCounterListener(ChangeTimingController controller) {
        this.controller = controller;
    }

    @Override
    public void onMinReached(Custom_Counter_View_Class customCounterViewClass, int i) {
        // The min and max callbacks only log; reaching a bound changes no timing.
        Log.d("MINAAAA", String.valueOf(i)+"aaa");
    }

    @Override
    public void onValueChanged(Custom_Counter_View_Class customCounterViewClass, int i, int i1) {
        // Passes 0 whatever the direction, and i and i1 are not used.
        controller.shiftStartTime(0);
        // The labels are refreshed on every change, even though the shift passed is 0.
        controller.refreshTimeLabels();
    }

    @Override
    public void onMaxReached(Custom_Counter_View_Class customCounterViewClass, int i) {
        Log.d("MAXAAAA", "aaa");
    }
}
