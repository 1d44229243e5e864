/*
 * Reacts to the end of a drag on the video timeline. For handle 0 or 1 it refreshes the
 * controller's start and end seconds, then writes the slide's start time in milliseconds and its
 * out-animation delay, saves the slide and replays it. Any other side value is ignored, and drag
 * starts are only logged.
 */
package app.slides.ui;

import android.util.Log;

import com.oq.AnimatedTextOnVideo.Custom_View_Classes.New_cutom_TimeLine.VideoTimelineView_modified;

public class TimelineDragListener implements VideoTimelineView_modified.DragListener {
    public final ChangeTimingController host;

    public TimelineDragListener(ChangeTimingController host) {
        this.host = host;
    }

    @Override
    public void didStartDragging(int side) {
        Log.d("onMinProgresanged", "didStartDragging " + side);
    }

    @Override
    public void didStopDragging(int side) {

        if (side == 0 || side ==1){
            // The handles' positions become the start and end seconds first.
            host.updateTimelineFromProgress();
            host.activity.currentSlide.startFromTime = host.startSeconds * 1000L;
            // The int cast binds before the multiply, so fractional seconds are dropped first: end
            // 10, start 2 and a gap quantity of 1.5 give 6.5, which is cut to 6 and becomes 6000
            // ms.
            host.activity.currentSlide.outAnimationDelay = (int) ((float) host.endSeconds - host.startSeconds - host.gapCounter.getQuantity()) * 1000;
            float remainingVoiceDuration = (float) (this.host.activity.currentSlide.outAnimationDuration / 1000);
            float getDuration = ((float) host.endSeconds - host.startSeconds - host.minGapSeconds - remainingVoiceDuration);
            int getDurationInt = (int) getDuration * 1000;
            Log.d("onMinProgresanged" ,"topDragging " + getDurationInt);

            host.activity.slideDao.updateSlide(host.activity.currentSlide);
            // The two handles differ only in the second argument passed to playSlide.
            if (side == 0){
                host.activity.slideAnimator.playSlide(host.activity.currentSlide , false , false);
            }else {
                host.activity.slideAnimator.playSlide(host.activity.currentSlide , true , false);
            }



            Log.d("onMinProgresanged" ,"topDragging " + side);

        }

    }
}
