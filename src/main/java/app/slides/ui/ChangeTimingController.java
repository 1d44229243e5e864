/*
 * Lets the user change when the current slide's animations start and end, measured against the
 * length of the video. The constructor attaches a click listener to the activity's change-timing
 * button. setupTimeline turns the slide's millisecond times into timeline fractions through
 * computeProgress, pushes them to timelineView, and reads them back as whole seconds through
 * updateTimelineFromProgress. showChangeTimingDialog builds hour/minute/second/millisecond
 * counters around the working values fromSeconds and toSeconds, which shiftStartTime and
 * shiftEndTime keep inside the video's duration. Done writes the result into the slide, saves it
 * and rebuilds the timeline; timelineView, gapCounter, transitionCounter, metadataRetriever and
 * videoDurationMs must hold values before any of this runs, as the class never assigns them.
 */
package app.slides.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import app.common.util.ToastHelper;
import com.oq.AnimatedTextOnVideo.Custom_View_Classes.Custom_Counter_View_Class;
import com.oq.AnimatedTextOnVideo.Custom_View_Classes.New_cutom_TimeLine.VideoTimelineView_modified;
import com.oq.AnimatedTextOnVideo.GenerationSlidesActivity;
import com.oq.AnimatedTextOnVideo.R;

import java.util.concurrent.TimeUnit;

public class ChangeTimingController {

    public GenerationSlidesActivity activity;
    public TextView fromTimeLabel;
    public TextView toTimeLabel;
    public Button changeTimingButton;
    public VideoTimelineView_modified timelineView;
    public AlertDialog timingDialog;

    public int defaultDurationMs = 15000;
    /**
     * Video length in milliseconds; every fraction below divides seconds by videoDurationMs / 1000
     * in float, so a zero length yields infinite or NaN progress values.
     */
    public float videoDurationMs;
    /**
     * Timeline positions as fractions of the video length, where 0 is the start and 1 the end.
     */
    public float leftProgress;
    public float rightProgress;
    public float minProgressDiff;
    /**
     * Whole-second start, end and minimum gap derived from the slide or the timeline view.
     */
    public int startSeconds;
    public int endSeconds;
    public int minGapSeconds;
    /**
     * Extra second added to the in-animation length wherever a minimum gap or an end-time floor is
     * computed.
     */
    public int offsetSeconds = 1;
    public String timeText;
    public Uri videoUri;
    public MediaMetadataRetriever metadataRetriever;
    public Custom_Counter_View_Class transitionCounter;
    public Custom_Counter_View_Class gapCounter;
    /**
     * Working end and start of the open dialog, in seconds; kept apart from
     * startSeconds/endSeconds so edits apply only when Done is pressed.
     */
    public int toSeconds, fromSeconds;
    public TextView dialogFromTimeView;
    public TextView dialogToTimeView;
    public Custom_Counter_View_Class fromHoursCounter;
    public Custom_Counter_View_Class fromMinutesCounter;
    public Custom_Counter_View_Class fromSecondsCounter;
    public Custom_Counter_View_Class fromMillisCounter;
    public Custom_Counter_View_Class toHoursCounter;
    public Custom_Counter_View_Class toMinutesCounter;
    public Custom_Counter_View_Class toSecondsCounter;
    public Custom_Counter_View_Class toMillisCounter;
    public LinearLayout fromHoursLayout;
    public LinearLayout fromMinutesLayout;
    public LinearLayout fromSecondsLayout;
    public LinearLayout toHoursLayout;
    public LinearLayout toMinutesLayout;
    public LinearLayout toSecondsLayout;

    /**
     * The activity's layout must already be set, since findViewById returns null for ids it cannot
     * find and the listener call would then throw.
     */
    public ChangeTimingController(GenerationSlidesActivity activityInstance) {
        this.activity = activityInstance;

        fromTimeLabel = (TextView) activity.findViewById(R.id.TV_FromTime_timeLineActivity_id);
        toTimeLabel = (TextView) activity.findViewById(R.id.TV_ToTime_timeLineActivity_id);
        changeTimingButton = (Button) activity.findViewById(R.id.Cv_Change_Timing_Id);

        changeTimingButton.setOnClickListener(new ChangeTimingClickListener(this));
    }

    /**
     * Moves the start and end together by the same number of seconds, keeping the window length.
     * The duration comes from METADATA_KEY_DURATION in milliseconds and is cut to whole seconds by
     * integer division, e.g. 20500 becomes 20; parseInt throws if the retriever returns no
     * duration.
     */
    public void shiftStartTime(int amountSeconds) {
        Log.d("Instarttime", amountSeconds + " ");
        Log.d("Instarttime", Integer.parseInt(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000 + " ");
        toSeconds += amountSeconds;
        setCounterValues(toSeconds, toHoursCounter, toMinutesCounter, toSecondsCounter, toMillisCounter);
        fromSeconds += amountSeconds;
        setCounterValues(fromSeconds, fromHoursCounter, fromMinutesCounter, fromSecondsCounter, fromMillisCounter);
        // Undo the shift when the end would pass the video duration
        if (toSeconds > Integer.parseInt(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000) {
            fromSeconds -= amountSeconds;
            setCounterValues(fromSeconds, fromHoursCounter, fromMinutesCounter, fromSecondsCounter, fromMillisCounter);
            toSeconds -= amountSeconds;
            setCounterValues(toSeconds, toHoursCounter, toMinutesCounter, toSecondsCounter, toMillisCounter);
        }
        // A forward shift is also undone when start plus gap plus offset would pass the duration.
        // After the undo above this test runs on the restored values, so it normally returns
        // early.
        if (amountSeconds > 0) {
            if (fromSeconds + gapCounter.getQuantity() + offsetSeconds <= Integer.parseInt(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000) {
                return;
            } else {
                Log.d("Instarttime", "Reached in Max" + (fromSeconds + gapCounter.getQuantity() + offsetSeconds));
                fromSeconds -= amountSeconds;
                setCounterValues(fromSeconds, fromHoursCounter, fromMinutesCounter, fromSecondsCounter, fromMillisCounter);
                toSeconds -= amountSeconds;
                setCounterValues(toSeconds, toHoursCounter, toMinutesCounter, toSecondsCounter, toMillisCounter);
            }
        } else if (amountSeconds < 0) {
            if (fromSeconds > 0) {
                Log.d("Instarttime", "Reached in Max");
                setCounterValues(fromSeconds, fromHoursCounter, fromMinutesCounter, fromSecondsCounter, fromMillisCounter);
                setCounterValues(toSeconds, toHoursCounter, toMinutesCounter, toSecondsCounter, toMillisCounter);
            }
        }
    }

    /**
     * Moves only the end time. A forward move past the duration is undone, and a backward move is
     * floored at start plus gap counter plus offset.
     */
    public void shiftEndTime(int amountSeconds) {
        Log.d("Instarttime", amountSeconds + " ");
        Log.d("Instarttime", Integer.parseInt(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000 + " ");
        toSeconds += amountSeconds;
        setCounterValues(toSeconds, toHoursCounter, toMinutesCounter, toSecondsCounter, toMillisCounter);
        if (amountSeconds > 0) {
            if (toSeconds <= Integer.parseInt(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000) {
                return;
            } else {
                Log.d("Reachedoutmin", "Reached out max");
                toSeconds -= amountSeconds;
                setCounterValues(toSeconds, toHoursCounter, toMinutesCounter, toSecondsCounter, toMillisCounter);
            }
        } else if (amountSeconds < 0) {
            // Example: from 5, gap 3, offset 1 gives a floor of 9, so to 10 shifted by -3 becomes
            // 7 and is raised to 9.
            if (toSeconds >= fromSeconds + gapCounter.getQuantity() + offsetSeconds) {
                return;
            } else {
                Log.d("Reachedoutmin", "Reached out min" + (fromSeconds + gapCounter.getQuantity() + offsetSeconds));
                toSeconds = fromSeconds + gapCounter.getQuantity() + offsetSeconds;
                setCounterValues(toSeconds, toHoursCounter, toMinutesCounter, toSecondsCounter, toMillisCounter);
            }
        }
    }

    /**
     * Order matters: computeProgress derives fractions from the slide, the view receives them, and
     * updateTimelineFromProgress reads the view back, snaps to whole seconds and sets the gap
     * counter's maximum before that counter gets its current value.
     */
    public void setupTimeline() {
        Log.d("onMinPffrogresanged", endSeconds + "frrf");
        computeProgress();
        Log.d("CounterView_Duradddff", videoDurationMs / 1000 * leftProgress + "startInTime_InSecond");
        timelineView.setLeftProgress(leftProgress);
        timelineView.setRightProgress(rightProgress);
        timelineView.setMinProgressDiffWhenChange(minProgressDiff);
        Log.d("onMinPffrogresanged", timelineView.getMinProgressDiff() + "setDataAndTimeLine");

        updateTimelineFromProgress();

        gapCounter.setMinQuantity(1);
        gapCounter.setDeltaQuantity(1);
        // Integer division keeps whole seconds only, so an in-animation of 2500 ms shows as 2.
        gapCounter.setCurrentQuantity(activity.currentSlide.inAnimationDuration / 1000);

        // The transition counter runs from 1 to 10 in steps of 1, seeded from the slide's
        // out-animation duration in seconds.
        transitionCounter.setMinQuantity(1);
        transitionCounter.setMaxQuantity(10);
        transitionCounter.setDeltaQuantity(1);
        transitionCounter.setCurrentQuantity(activity.currentSlide.outAnimationDuration / 1000);

        // Each listener gets this controller so its changes can reach the shared fields.
        gapCounter.setOnValueChangeListener(new StartOffsetCounterListener(this));

        transitionCounter.setOnValueChangeListener(new OutDurationCounterListener(this));
    }


    /**
     * Each millisecond value is divided by 1000 separately before adding, so parts below a second
     * are dropped one by one. Example: startFromTime 4000, in 3000, out delay 2000 on a 20000 ms
     * video gives start 4, end 9, gap 4 (3 plus offset 1), and fractions 0.2, 0.45 and 0.2; with
     * in 1500 and delay 1500 the end adds 1 + 1, not 3.
     */
    public void computeProgress() {
        startSeconds = (int) (activity.currentSlide.startFromTime / 1000);
        Log.d("staddrtInTime_InSecond",startSeconds + "setPercentage");
        endSeconds = (int) (activity.currentSlide.startFromTime / 1000 + (activity.currentSlide.inAnimationDuration / 1000)+(activity.currentSlide.outAnimationDelay/1000));
        minGapSeconds = (activity.currentSlide.inAnimationDuration / 1000) + (offsetSeconds);
        leftProgress = startSeconds / ((videoDurationMs / 1000));
        rightProgress = endSeconds / ((videoDurationMs / 1000));
        minProgressDiff = minGapSeconds / ((videoDurationMs / 1000));
        Log.d("onMinPffrogresanged", minProgressDiff + "setPercentage");
    }


    /**
     * Builds a new dialog on each call and reassigns all dialog counter fields, so shiftStartTime,
     * shiftEndTime and refreshTimeLabels work only after a dialog has been shown. The builder's
     * later setCancelable(true) and second negative button replace the first settings.
     */
    public void showChangeTimingDialog() {


        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_change_timing, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setView(dialogView);
        alertDialogBuilder.setCancelable(false).setNegativeButton(R.string.Dialog_Btn_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });

        dialogFromTimeView = (TextView) dialogView.findViewById(R.id.TV_Dialog_FromTime_timeLineActivity_id);
        dialogToTimeView = (TextView) dialogView.findViewById(R.id.TV_Dialog_ToTime_timeLineActivity_id);
        fromHoursLayout = (LinearLayout) dialogView.findViewById(R.id.Layout_from_time_hours_id);
        fromMinutesLayout = (LinearLayout) dialogView.findViewById(R.id.Layout_from_time_minutes_id);
        fromSecondsLayout = (LinearLayout) dialogView.findViewById(R.id.Layout_from_time_seconds_id);
        toHoursLayout = (LinearLayout) dialogView.findViewById(R.id.Layout_to_time_hours_id);
        toMinutesLayout = (LinearLayout) dialogView.findViewById(R.id.Layout_to_time_minutes_id);
        toSecondsLayout = (LinearLayout) dialogView.findViewById(R.id.Layout_to_time_seconds_id);
        // Seeded from the timeline's snapped values; fromSeconds is set again from the slide
        // before the start counters are filled.
        fromSeconds = startSeconds;
        toSeconds = endSeconds;

        // Show only the hour/minute fields the video length needs
        if ((videoDurationMs / 1000) > 3540) {
            fromHoursLayout.setVisibility(View.VISIBLE);
            fromMinutesLayout.setVisibility(View.VISIBLE);
            fromSecondsLayout.setVisibility(View.VISIBLE);
            toHoursLayout.setVisibility(View.VISIBLE);
            toMinutesLayout.setVisibility(View.VISIBLE);
            toSecondsLayout.setVisibility(View.VISIBLE);
        } else {
            fromHoursLayout.setVisibility(View.GONE);
            toHoursLayout.setVisibility(View.GONE);
            if (!((videoDurationMs / 1000) > 59)) {
                fromMinutesLayout.setVisibility(View.GONE);
                toMinutesLayout.setVisibility(View.GONE);
            } else {
                fromMinutesLayout.setVisibility(View.VISIBLE);
                toMinutesLayout.setVisibility(View.VISIBLE);
            }
        }
        // formatTime is given milliseconds, so the whole seconds are multiplied by 1000.
        dialogFromTimeView.setText(ToastHelper.formatTime((fromSeconds * 1000)));
        dialogToTimeView.setText(ToastHelper.formatTime((toSeconds * 1000)));

        fromHoursCounter = (Custom_Counter_View_Class) dialogView.findViewById(R.id.CounterViewFromTime_Hours);
        fromHoursCounter.setIconColors(ContextCompat.getColor(activity.getApplicationContext(), R.color.app_new_interance_color), activity.getApplicationContext().getColor(R.color.app_new_interance_color));
        fromMinutesCounter = (Custom_Counter_View_Class) dialogView.findViewById(R.id.CounterViewFromTime_Minutes);
        fromMinutesCounter.setIconColors(activity.getApplicationContext().getColor(R.color.app_new_interance_color), activity.getApplicationContext().getColor(R.color.app_new_interance_color));
        fromSecondsCounter = (Custom_Counter_View_Class) dialogView.findViewById(R.id.CounterViewFromTime_Seconds);
        fromSecondsCounter.setIconColors(activity.getApplicationContext().getColor(R.color.app_new_interance_color), activity.getApplicationContext().getColor(R.color.app_new_interance_color));
        fromMillisCounter = (Custom_Counter_View_Class) dialogView.findViewById(R.id.CounterViewFromTime_MileSeconds);
        fromMillisCounter.setIconColors(activity.getApplicationContext().getColor(R.color.app_new_interance_color), activity.getApplicationContext().getColor(R.color.app_new_interance_color));
        // Taken from the slide, not the timeline, so the start counters reflect the stored start
        // time in whole seconds.
        fromSeconds = (int) (activity.currentSlide.startFromTime / 1000);
        setCounterValues(fromSeconds, fromHoursCounter, fromMinutesCounter, fromSecondsCounter, fromMillisCounter);
        // Hours 0–24, minutes and seconds 0–59, and milliseconds 0–800 stepping by 200, so the
        // millisecond counter offers only 0, 200, 400, 600 and 800.
        fromHoursCounter.setMaxQuantity(24);
        fromMinutesCounter.setMaxQuantity(59);
        fromSecondsCounter.setMaxQuantity(59);
        fromMillisCounter.setMaxQuantity(800);
        fromHoursCounter.setMinQuantity(0);
        fromMinutesCounter.setMinQuantity(0);
        fromSecondsCounter.setMinQuantity(0);
        fromMillisCounter.setMinQuantity(0);
        fromHoursCounter.setDeltaQuantity(1);
        fromMinutesCounter.setDeltaQuantity(1);
        fromSecondsCounter.setDeltaQuantity(1);
        fromMillisCounter.setDeltaQuantity(200);
        // The start-time counters get one listener each, all holding this controller.
        fromHoursCounter.setOnValueChangeListener(new StartHoursCounterListener(this));
        fromMinutesCounter.setOnValueChangeListener(new StartMinutesCounterListener(this));
        fromSecondsCounter.setOnValueChangeListener(new StartSecondsCounterListener(this));
        fromMillisCounter.setOnValueChangeListener(new StartMillisCounterListener(this));

        toHoursCounter = (Custom_Counter_View_Class) dialogView.findViewById(R.id.CounterViewToTime_Hours);
        toHoursCounter.setIconColors(ContextCompat.getColor(activity.getApplicationContext(), R.color.app_new_exit_color), activity.getApplicationContext().getColor(R.color.app_new_exit_color));
        toMinutesCounter = (Custom_Counter_View_Class) dialogView.findViewById(R.id.CounterViewToTime_Minutes);
        toMinutesCounter.setIconColors(activity.getApplicationContext().getColor(R.color.app_new_exit_color), activity.getApplicationContext().getColor(R.color.app_new_exit_color));
        toSecondsCounter = (Custom_Counter_View_Class) dialogView.findViewById(R.id.CounterViewToTime_Seconds);
        toSecondsCounter.setIconColors(activity.getApplicationContext().getColor(R.color.app_new_exit_color), activity.getApplicationContext().getColor(R.color.app_new_exit_color));
        toMillisCounter = (Custom_Counter_View_Class) dialogView.findViewById(R.id.CounterViewToTime_MileSeconds);
        toMillisCounter.setIconColors(activity.getApplicationContext().getColor(R.color.app_new_exit_color), activity.getApplicationContext().getColor(R.color.app_new_exit_color));
        // Set again to the timeline end so the end counters start from the snapped value.
        toSeconds = endSeconds;
        setCounterValues(toSeconds, toHoursCounter, toMinutesCounter, toSecondsCounter, toMillisCounter);
        toHoursCounter.setMaxQuantity(24);
        toMinutesCounter.setMaxQuantity(59);
        toSecondsCounter.setMaxQuantity(59);
        toMillisCounter.setMaxQuantity(800);
        toHoursCounter.setMinQuantity(0);
        toMinutesCounter.setMinQuantity(0);
        toSecondsCounter.setMinQuantity(0);
        toMillisCounter.setMinQuantity(0);
        toHoursCounter.setDeltaQuantity(1);
        toMinutesCounter.setDeltaQuantity(1);
        toSecondsCounter.setDeltaQuantity(1);
        toMillisCounter.setDeltaQuantity(200);
        // Same wiring as the start counters, one listener per end-time field.
        toHoursCounter.setOnValueChangeListener(new EndHoursCounterListener(this));
        toMinutesCounter.setOnValueChangeListener(new EndMinutesCounterListener(this));
        toSecondsCounter.setOnValueChangeListener(new EndSecondsCounterListener(this));
        toMillisCounter.setOnValueChangeListener(new EndMillisCounterListener(this));

        alertDialogBuilder.setCancelable(true)
                .setPositiveButton(R.string.Dialog_Btn_done, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Reads the start time from the counters, including the millisecond part
                        // that the shift methods never change.
                        int fromHours = fromHoursCounter.getQuantity();
                        int fromMinutes = fromMinutesCounter.getQuantity();
                        // This local shadows the field, which is why the delay below names
                        // ChangeTimingController.this.fromSeconds.
                        int fromSeconds = fromSecondsCounter.getQuantity();
                        int fromMillis = fromMillisCounter.getQuantity();
                        // Example: 0 h 1 m 5 s 400 ms gives 60000 + 5000 + 400 = 65400; 24 hours
                        // is 86,400,000 ms, which still fits in an int before the sum widens to
                        // long.
                        long fromTimeInMills = (fromHours * 60 * 60 * 1000 + ((long) (fromMinutes * 60 * 1000)) + (fromSeconds * 1000) + fromMillis);
                        activity.currentSlide.isModified = "True";
                        activity.currentSlide.inAnimationDuration = gapCounter.getQuantity() * 1000;
                        activity.currentSlide.outAnimationDuration = transitionCounter.getQuantity() * 1000;
                        activity.currentSlide.startFromTime = fromTimeInMills;
                        // The delay is the window length minus the in-animation, both in whole
                        // seconds and taken from the fields. Example: to 12, from 5, gap 3 gives
                        // 4000 ms.
                        activity.currentSlide.outAnimationDelay=(toSeconds-ChangeTimingController.this.fromSeconds-gapCounter.getQuantity())*1000;
                        Log.d("startDialog_Inminutess",""+(toSeconds-ChangeTimingController.this.fromSeconds)*1000);
                        // Saves the edited slide, then makes the slide list redraw with the new
                        // values.
                        activity.slideDao.updateSlide(activity.currentSlide);
                        activity.slideListPanel.slideManager.notifyDataSetChanged();
                        // This must follow the slide updates, since computeProgress reads
                        // startFromTime, inAnimationDuration and outAnimationDelay from currentSlide.
                        setupTimeline();
                        // Replays the slide with its new timing once the timeline matches it.
                        activity.slideAnimator.playSlide(activity.currentSlide, false, false);
                        dialogInterface.dismiss();
                    }
                })
                .setNegativeButton(R.string.Dialog_Btn_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                });

        timingDialog = alertDialogBuilder.create();
        timingDialog.show();
    }

    /**
     * Uses the dialog's text views, so it can run only after showChangeTimingDialog has assigned
     * them.
     */
    public void refreshTimeLabels() {
        dialogFromTimeView.setText(ToastHelper.formatTime((fromSeconds * 1000)));
        dialogToTimeView.setText(ToastHelper.formatTime((toSeconds * 1000)));
    }

    /**
     * Splits whole seconds into hour, minute, second and millisecond counter values. totalSeconds
     * * 1000 is computed in int before widening, so the input must stay below about 2,147,483.
     * Example: 3725 s gives 1 h, 62 total minutes and 3725 total seconds; subtracting 62 * 60
     * leaves 5 s and 62 - 60 leaves 2 min. The millisecond part is always 0 because the input is
     * whole seconds.
     */
    public void setCounterValues(int totalSeconds, Custom_Counter_View_Class customCounterViewHours, Custom_Counter_View_Class customCounterViewMinutes, Custom_Counter_View_Class customCounterViewSeconds, Custom_Counter_View_Class customCounterViewMillis) {
        long milliSeconds = totalSeconds * 1000;
        long lHours = TimeUnit.MILLISECONDS.toHours(milliSeconds);
        long lMinutes = TimeUnit.MILLISECONDS.toMinutes(milliSeconds);
        long lSeconds = TimeUnit.MILLISECONDS.toSeconds(milliSeconds);
        long lRemainingMilliSeconds = milliSeconds - (1000 * lSeconds);
        lSeconds = lSeconds - (lMinutes * 60);
        lMinutes = lMinutes - (lHours * 60);
        customCounterViewHours.setCurrentQuantity((int) lHours);
        customCounterViewMinutes.setCurrentQuantity((int) lMinutes);
        customCounterViewSeconds.setCurrentQuantity((int) lSeconds);
        customCounterViewMillis.setCurrentQuantity((int) lRemainingMilliSeconds);
    }

    /**
     * Turns the view's fractions into whole seconds, recomputes the fractions from those seconds,
     * updates the activity's labels and limits the gap counter.
     */
    public void updateTimelineFromProgress() {
        // Round up to the next whole second when the fraction is above 0.98
        if (((timelineView.getLeftProgress() * (videoDurationMs / 1000)) - ((int) (timelineView.getLeftProgress() * (videoDurationMs / 1000)))) > 0.98) {
            startSeconds = (int) (timelineView.getLeftProgress() * (videoDurationMs / 1000)) + 1;
        } else {
            startSeconds = (int) (timelineView.getLeftProgress() * (videoDurationMs / 1000));
        }
        if (((timelineView.getRightProgress() * (videoDurationMs / 1000)) - ((int) (timelineView.getRightProgress() * (videoDurationMs / 1000)))) > 0.98) {
            endSeconds = (int) (timelineView.getRightProgress() * (videoDurationMs / 1000)) + 1;
        } else {
            endSeconds = (int) (timelineView.getRightProgress() * (videoDurationMs / 1000));
        }
        // The minimum gap is truncated without the 0.98 rule.
        minGapSeconds = (int) (timelineView.getMinProgressDiff() * (videoDurationMs / 1000));
        Log.d("CounterView_Duraddd", (timelineView.getLeftProgress() * (videoDurationMs / 1000)) + "startInTime_InSecond");
        Log.d("CounterView_Duraddd", endSeconds + "startOutTime_InSecond");
        Log.d("CounterView_Duraddd", minGapSeconds + "minTimeBetweenStartInAndStartOut");
        // The snapped fractions are stored here but not pushed back to timelineView.
        leftProgress = startSeconds / ((videoDurationMs / 1000));
        rightProgress = endSeconds / ((videoDurationMs / 1000));
        Log.d("CounterView_Duradddff", videoDurationMs / 1000 * leftProgress + "startInTime_InSecond");
        minProgressDiff = minGapSeconds / ((videoDurationMs / 1000));
        timeText = ToastHelper.formatTime((startSeconds * 1000));

        fromTimeLabel.setText(timeText);
        timeText = ToastHelper.formatTime((endSeconds * 1000));
        toTimeLabel.setText(timeText);
        Log.d("onMinPffrogresanged", endSeconds + "refersh");
        // The in-animation may take at most the window less the offset. Example: start 4, end 12
        // gives a maximum of 7.
        gapCounter.setMaxQuantity(endSeconds - startSeconds - offsetSeconds);
    }
}
