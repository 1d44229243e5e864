/*
 * Reacts to the out-duration counter. Each new value is taken as whole seconds and stored on the
 * current slide in milliseconds. The slide is then saved through the DAO and the timeline is
 * rebuilt. Min and max events are only logged.
 */
package app.slides.ui;

import android.util.Log;

import com.oq.AnimatedTextOnVideo.Custom_View_Classes.Custom_Counter_View_Class;

public class OutDurationCounterListener implements Custom_Counter_View_Class.ValueChangeListener {
    public final ChangeTimingController controller;
    public OutDurationCounterListener(ChangeTimingController changeTimingController){
        this.controller = changeTimingController;
    }

    @Override
    public void onValueChanged(Custom_Counter_View_Class customCounterViewClass, int oldValue, int newValue) {
        // The value is scaled to milliseconds, so a counter value of 3 stores 3000. The old value
        // is not used.
        controller.activity.currentSlide.setOut_AnimationDurationLength(newValue*1000);
        controller.activity.slideDao.updateSlide(controller.activity.currentSlide);
        controller.setupTimeline();
    }

    @Override
    public void onMinReached(Custom_Counter_View_Class customCounterViewClass, int value) {
        Log.d("MINAAAA", value+"aaa");

    }

    @Override
    public void onMaxReached(Custom_Counter_View_Class customCounterViewClass, int value) {
        Log.d("MAXAAAA", value+"aaa");

    }
}
