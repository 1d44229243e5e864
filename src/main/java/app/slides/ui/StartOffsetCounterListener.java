/*
 * Reacts to its counter by taking the new value, in seconds, as the current slide's in-animation
 * duration. It then recomputes the out-animation delay from the controller's start and end seconds
 * and saves the slide. After that, in this order, it rebuilds the timeline, recomputes progress,
 * passes the minimum progress gap to the timeline view and refreshes the timeline from progress.
 */
package app.slides.ui;

import android.util.Log;

import com.oq.AnimatedTextOnVideo.Custom_View_Classes.Custom_Counter_View_Class;

public class StartOffsetCounterListener implements Custom_Counter_View_Class.ValueChangeListener {
    public final ChangeTimingController parent;
    public StartOffsetCounterListener(ChangeTimingController changeTimingController){
        this.parent = changeTimingController;
    }

    @Override
    public void onValueChanged(Custom_Counter_View_Class customCounterViewClass, int oldValue, int newValue) {
        Log.d("newValuenewValue", newValue+"aaa");
        // A value of 0 caps the gap counter at 1 and also sets it to 1.
        if (newValue == 0){
            parent.gapCounter.setMaxQuantity(1);
            parent.gapCounter.setCurrentQuantity(1);
        }
        parent.activity.currentSlide.setIn_AnimationDurationLength(newValue*1000);
        // The delay in seconds is end minus start minus the new value. For example, start 2, end
        // 10 and value 3 give 5, stored as 5000 ms. The result goes negative when the value
        // exceeds end minus start.
        int newDurationLength = parent.endSeconds - parent.startSeconds - newValue;
        parent.activity.currentSlide.setOut_AnimationDelayFromStart(newDurationLength*1000);
        parent.activity.slideDao.updateSlide(parent.activity.currentSlide);
        Log.d("newValuenewValue", parent.activity.currentSlide.startFromTime+"getStartFromTime");
        Log.d("newValuenewValue", parent.activity.currentSlide.inAnimationDuration+"getIn_AnimationDurationLength");
        Log.d("newValuenewValue", parent.activity.currentSlide.outAnimationDelay+"getOut_AnimationDelayFromStart");
        Log.d("newValuenewValue", parent.activity.currentSlide.outAnimationDuration+"getOut_AnimationDurationLength");
        Log.d("newValuenewValue", newDurationLength+"newDurationLength");
        // minProgressDiff is read only after setupTimeline and computeProgress have both run.
        parent.setupTimeline();
        parent.computeProgress();
        parent.timelineView.setMinProgressDiffWhenChange(parent.minProgressDiff);
        parent.updateTimelineFromProgress();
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
