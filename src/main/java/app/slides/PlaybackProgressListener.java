/*
 * Reacts to every video frame ExoPlayer is about to render by showing the frame time, moving the
 * progress bar and stopping playback once the time passes activity.totalTime. It then gathers the
 * schedule actions due since the previous frame: from the scheduler in full preview, otherwise
 * from the current slide's queue. For EndIn actions outside full preview, it snapshots the web
 * view into a small thumbnail, saves it with the slide and refreshes the slide list. View and
 * player work is posted with runOnUiThread, and lastFrameTime, written last, marks where the next
 * frame's window begins.
 */
package app.slides;

import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.util.Log;
import android.view.View;

import app.animation.slides.Slide;
import app.animation.slides.SlideListAdapter;
import app.schedule.ActionTimeComparator;
import app.schedule.ClassScheduler;
import app.schedule.ScheduleAction;
import app.slides.ui.SlideAnimator;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.video.VideoFrameMetadataListener;
import app.common.util.ToastHelper;

import com.oq.AnimatedTextOnVideo.GenerationSlidesActivity;

import java.util.ArrayList;
import java.util.Collections;

public class PlaybackProgressListener implements VideoFrameMetadataListener {
    public final GenerationSlidesActivity activity;

    public PlaybackProgressListener(GenerationSlidesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoFrameAboutToBeRendered(final long time, final long renderTime, Format format, MediaFormat mediaFormat) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String x= ToastHelper.formatTime(time/1000);
                Log.d("HMS",x);
                activity.timeLabel.setText(x);
            }
        });
        // ExoPlayer passes the presentation time in microseconds, so time/1000 is milliseconds;
        // secs, totalTime, lastFrameTime/1000 and the action times are all compared at this scale.
        long secs=time/1000;
        // Past totalTime, the player is stopped and the playback state is reset. Outside full
        // preview, the current slide's animation is also removed first.
        if(secs> activity.totalTime)
        {
            //pause video
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.player.setPlayWhenReady(false);
                }
            });
            // Outside full preview, the current slide's animation is removed and the player is
            // rewound; in full preview, playback is only paused.
            if(!activity.fullPreview)
            {
                // removeAnimation runs directly on the callback's thread; only the seek is posted
                // to the UI thread.
                activity.slideAnimator.removeAnimation(activity.currentSlide);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Rewinding to activity.startTime while playback is paused readies the
                        // segment to be played again.
                        activity.player.seekTo(activity.startTime);
                    }
                });

            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.updateReplayIcons(false,false);
                }
            });
        }


        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // duration stays 0 until the player reports one; the first frame that sees it sets
                // the bar's maximum in seconds (90000 ms gives 90) and skips the progress update
                // for that frame.
                if(activity.duration==0 && activity.player.getDuration()>0)
                {
                    activity.duration=activity.player.getDuration();
                    Log.d("pllll",activity.duration+"");
                    activity.progressBar.setMax((int)(activity.duration/1000L));
                }
                else {
                    // Microseconds to seconds, the same unit as the maximum: 12,500,000 / 1000 /
                    // 1000 = 12.
                    activity.progressBar.setProgress((int) (time / 1000/1000));
                }
            }
        });

        //check for current action at current time.
        //Get and apply schedule actions on web view if any on current frame position
        ArrayList<ScheduleAction> actions;

        if(activity.fullPreview)
        {
            // In full preview, every action from the last frame's second up to this one comes from
            // the scheduler. Nothing is removed from scheduler.outActions here.
            actions = activity.scheduler.collectActionsBetween(activity.lastFrameTime/1000,secs);
        }else {
            // take the pending actions of the current slide, sorted by time
            ClassScheduler scheduler = activity.scheduler;
            int slideid= activity.currentSlide.id;
            // endsec is the previous frame's time at the same scale as secs, so the actions taken
            // fall in the window after endsec up to and including secs.
            long endsec= activity.lastFrameTime/1000;
            // Sorting puts the earliest action at index 0, which the loop depends on because it
            // only ever looks at the head.
            Collections.sort(scheduler.outActions, new ActionTimeComparator(scheduler));
            Log.d("Acddtionssssss", secs + ":" + scheduler.outActions.size() + ":" + endsec);
            actions = new ArrayList<>();
            // This loop consumes scheduler.outActions. Applied actions and actions of other slides
            // are removed for good; everything else stays queued.
            while (scheduler.outActions.size() > 0) {
                ScheduleAction action = scheduler.outActions.get(0);
                Log.d("Actionssssss", secs + ":" + action.time + ":" + action.type);
                if (slideid != action.id) {
                    // actions of other slides are dropped
                    scheduler.outActions.remove(0);
                    continue;
                }
                Log.d("Actionssssss", (slideid == action.id) + "");
                if (secs == action.time) {
                    actions.add(action);
                    // dispatchAction runs here on the callback's thread, before the action is also
                    // handled in the loop below.
                    scheduler.dispatchAction(action);
                    scheduler.outActions.remove(0);
                } else {
                    // Worked window: with endsec 1000 and secs 1040, an action at 1020 is applied,
                    // one at 1100 stops the loop and waits for a later frame, and one at 1000 or
                    // earlier also stops it and stays at the head.
                    if (endsec >= action.time || secs <= action.time) {
                        break;
                    }
                    actions.add(action);
                    scheduler.dispatchAction(action);
                    scheduler.outActions.remove(0);
                }
                Log.d("Actionapply", secs + ":" + action.time + ":" + action.type + "");
            }
        }
        if (actions.size()>0){

            for (final ScheduleAction action:
                    actions
            ) {
                Log.d("ThereIsActionsss",time+"");
                Log.d("ThereIsActionsss",action.time+"");
                Log.d("ThereIsActionsss",activity.lastFrameTime+"");
                Log.d("ThereIsActionsss",(activity.currentSlide.startFromTime +activity.currentSlide.inAnimationDelay + activity.currentSlide.inAnimationDuration)+"");
                Log.d("ThereIsActionsss",action.type+"");
                // In actions need no work in this method; only EndIn actions are handled below.
                if(action.type.toUpperCase().equals("In".toUpperCase()))
                {

                }
                else {
                    if(action.type.toUpperCase().equals("EndIn".toUpperCase()))
                    {
                        if(!activity.fullPreview)
                        {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    // The slide is read from slideDao by the action's slide id and
                                    // the project id, and this object is the one saved back.
                                    Slide slide=activity.slideDao.getSlide(action.id,activity.projectSettings.id);

                                    SlideAnimator animator = activity.slideAnimator;
                                    View view = activity.webView;

                                        if (animator == null) throw null;

                                        try {

                                            // With the drawing cache enabled, getDrawingCache
                                            // returns the web view's current rendering, which
                                            // createBitmap copies.
                                            view.setDrawingCacheEnabled(true);
                                            Bitmap b = Bitmap.createBitmap(view.getDrawingCache());

                                            if (b != null) {
                                                int width   = b.getWidth();
                                                int height  = b.getHeight();
                                                // Thumbnails keep a tenth of each side, so 1080 x
                                                // 1920 becomes 108 x 192, with the int cast dropping
                                                // fractions.
                                                int newWidth    = (int) (width * 0.1);
                                                int newHeight   = (int) (height * 0.1);

                                                Bitmap resized = Bitmap.createScaledBitmap(b, newWidth, newHeight, true);

                                                byte[] byArray = ToastHelper.bitmapToBytes(resized);

                                                slide.slideThumbScreenshot = byArray;
                                                animator.activity.slideDao.updateSlide(slide);
                                                SlideListAdapter adapter=animator.activity.slideListPanel.slideManager;
                                                int slideId= slide.id;
                                                // update the thumbnail of the slide in the list
                                                for (int i=0;i<adapter.getItemCount();i++)
                                                {
                                                    // Every matching entry gets the bytes, not only the
                                                    // first; notifyDataSetChanged then redraws the whole
                                                    // list.
                                                    if(adapter.slides.get(i).id==slideId)
                                                    {
                                                        adapter.slides.get(i).slideThumbScreenshot=byArray;
                                                    }
                                                }
                                                adapter.notifyDataSetChanged();

                                                view.setDrawingCacheEnabled(false);
                                            }
                                        } catch (Exception e) {
                                            // Failures while capturing or saving are printed and
                                            // otherwise ignored, so frame handling goes on.
                                            e.printStackTrace();
                                        }

                                }
                            });


                        }


                    }

                }

            }
        }
        // Stored after the actions are handled, so the next frame's window starts exactly where
        // this one ended.
        activity.lastFrameTime = time;
    }
}
