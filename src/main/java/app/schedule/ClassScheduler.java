/*
 * Turns the selected project's slides into a time-ordered queue of animation actions and plays
 * them into a WebView. loadActions reads slides from the DAOs and builds In, EndIn, optional Out
 * and Remove actions for each slide. It also merges slide lifetimes and animation phases into busy
 * ranges and copies all actions into outActions, sorted by time. Callers then pass advancing times
 * to collectActionsBetween, which pops due actions and dispatches each as JavaScript run on the UI
 * thread. loadActions must run first, because the constructor leaves outActions empty.
 */
package app.schedule;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import app.animation.slides.AnimatedTextSlideDao;
import app.animation.slides.Slide;
import app.animation.text.AnimationTypeDao;
import app.project.Project;
import app.project.ProjectDao;

import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ClassScheduler {


    /**
     * The pending queue, in ascending time. collectActionsBetween removes actions from the front,
     * so each one fires at most once per loadActions.
     */
    public ArrayList<ScheduleAction> outActions;
    /**
     * All actions built by loadActions, kept in per-slide creation order.
     */
    public ArrayList<ScheduleAction> inActions;
    public ArrayList<TimeRange> inRanges;
    /**
     * Merged in-phase and out-phase spans, with short spans lengthened.
     */
    public ArrayList<TimeRange> outRanges;
    public Activity activity;
    public List<Slide> classes;
    public AnimationTypeDao animationTypeDao;
    public AnimatedTextSlideDao slideDao;
    public ProjectDao projectDao;
    /**
     * The selected project, read once when the scheduler is built; loadActions loads slides by its
     * id.
     */
    public Project project;
    public long timeOffset;
    public WebView webView;
    public int maxDelay = 40;

    public ClassScheduler(Context context, Activity activity, WebView webView) {
        this.inActions = new ArrayList();
        this.outActions = new ArrayList();

        this.inRanges = new ArrayList();
        this.outRanges = new ArrayList();
        this.activity = activity;
        this.webView = webView;
        this.projectDao = new ProjectDao(context);
        this.project = this.projectDao.getSelectedProject();
        this.slideDao = new AnimatedTextSlideDao(context);
        this.animationTypeDao = new AnimationTypeDao(context);
    }

    /**
     * Offset from startFromTime to the end of the in phase, e.g. inAnimationDelay 500 + inAnimationDuration 1000 = 1500.
     */
    public long getDuration(Slide animItem) {
        return animItem.inAnimationDelay + animItem.inAnimationDuration;
    }

    /**
     * Length of the out phase, e.g. outAnimationDelay 3000 + outAnimationDuration 800 = 3800.
     */
    public long getRecoveryTime(Slide animItem) {

        return animItem.outAnimationDelay + animItem.outAnimationDuration;
    }

    /**
     * Absolute end of the slide, e.g. startFromTime 2000 + 1500 + 3800 = 7300.
     */
    public long getTotalTime(Slide animItem) {
        return animItem.startFromTime + (getDuration(animItem) + getRecoveryTime(animItem));
    }


    /**
     * Rebuilds actions and ranges from the database. Each call replaces inActions and outActions,
     * but it appends to inRanges and outRanges without clearing them.
     */
    public void loadActions() {
        Log.d("sssaaasss", maxDelay + "");
        this.inActions = new ArrayList();
        this.outActions = new ArrayList();
        this.classes = this.slideDao.getSlidesByProject(this.project.id);
        for (Slide cls : this.classes) {
            ScheduleAction action = new ScheduleAction();
            action.id = cls.id;
            // In fires after the in delay, e.g. 2000 + 500 = 2500.
            action.time = cls.startFromTime + cls.inAnimationDelay;

            action.type = "In";

            action.startAnim = this.animationTypeDao.getById(cls.inAnimationTypeId).name;
            action.endAnim = animationTypeDao.getById(cls.outAnimationTypeId).name;
            cls.hasOutAnimationType.toUpperCase().equals("true".toUpperCase());
            this.inActions.add(action);

            ScheduleAction action1 = new ScheduleAction();
            action1.id = cls.id;
            // EndIn marks the end of the in animation, e.g. 2500 + 1000 = 3500, and dispatchAction
            // does nothing for it.
            action1.time = (cls.startFromTime + cls.inAnimationDelay) + cls.inAnimationDuration;

            action1.type = "EndIn";

            action1.startAnim = animationTypeDao.getById(cls.inAnimationTypeId).name;
            action1.endAnim = animationTypeDao.getById(cls.outAnimationTypeId).name;
            cls.hasOutAnimationType.toUpperCase().equals("true".toUpperCase());
            this.inActions.add(action1);

            ScheduleAction action2 = new ScheduleAction();
            action2.id = cls.id;
            // Out starts when display ends, e.g. 2000 + 1500 + 3000 = 6500. It exists only when
            // hasOutAnimationType is "true" in any letter case.
            action2.time = (cls.startFromTime + getDuration(cls)) + cls.outAnimationDelay;
            action2.type = "Out";
            action2.startAnim = this.animationTypeDao.getById(cls.inAnimationTypeId).name;
            action2.endAnim = this.animationTypeDao.getById(cls.outAnimationTypeId).name;

            if (cls.hasOutAnimationType.toUpperCase().equals("true".toUpperCase())) {
                this.inActions.add(action2);
            }

            ScheduleAction action3 = new ScheduleAction();
            action3.id = cls.id;
            action3.startAnim = this.animationTypeDao.getById(cls.inAnimationTypeId).name;
            // With an out phase, Remove waits until the out animation finishes, e.g. 7300. Without
            // one, it fires when the out phase would have begun, e.g. 6500.
            if (cls.hasOutAnimationType.toUpperCase().equals("true".toUpperCase())) {
                action3.time = getTotalTime(cls);
            } else {
                action3.time = (cls.startFromTime + getDuration(cls)) + cls.outAnimationDelay;
            }
            action3.type = "Remove";
            this.inActions.add(action3);
        }


        // Each slide is compared only with the last range, so merging depends on the order
        // getSlidesByProject returns.
        List<Slide> slides = this.slideDao.getSlidesByProject(this.project.id);
        // Merge overlapping slide lifetimes into busy ranges
        for (int i = 0; i < slides.size(); i++) {
            TimeRange f;
            Log.d("busyTime_classes", "From" + i);
            if (i == 0) {
                f = new TimeRange();
            } else {
                TimeRange last = this.inRanges.get(this.inRanges.size() - 1);
                // The comparisons are strict, so a slide starting exactly at a range's start or
                // end opens a new range. E.g. a last range of 2000 to 7300 and a next slide at
                // 4000 with a total of 9000 make the last range 2000 to 9000.
                if (slides.get(i).startFromTime > last.start && slides.get(i).startFromTime < last.end) {
                    long total = getTotalTime(slides.get(i));
                    if (total > last.end) {
                        last.end = total;
                    }
                    continue;
                }
                f = new TimeRange();
            }
            f.start = slides.get(i).startFromTime;

            f.end = getTotalTime(slides.get(i));
            this.inRanges.add(f);
        }

        ArrayList<ScheduleAction> sortedInActions = new ArrayList();
        sortedInActions.addAll(this.inActions);

        // Sorting a copy keeps inActions in creation order.
        Collections.sort(sortedInActions, new ActionTimeSorter(this));

        // Merge the in and out animation phases into busy ranges
        for (int i = 0; i < sortedInActions.size(); i++) {
            // Each action's slide is read again by id within the selected project, so its timings
            // are available.
            Slide current = this.slideDao.getSlide(sortedInActions.get(i).id, this.project.id);
            Log.d("busyTime_classes", "From" + i);
            TimeRange f;
            if (sortedInActions.get(i).type.toUpperCase().equals("In".toUpperCase())) {
                if (i == 0) {
                    f = new TimeRange();
                } else {
                    TimeRange last = this.outRanges.get(this.outRanges.size() - 1);
                    // An In span runs from startFromTime to the end of the in phase, e.g. 2000 to
                    // 3500. It extends the last span when it starts strictly inside it; the first
                    // sorted action always opens a new span.
                    if (current.startFromTime > last.start && current.startFromTime < last.end) {
                        long total = current.startFromTime + getDuration(current);
                        if (total > last.end) {
                            last.end = total;
                        }
                        continue;
                    }
                    f = new TimeRange();
                }
                f.start = current.startFromTime;
                f.end = current.startFromTime + getDuration(current);
            } else {
                // Only In and Out actions create or extend spans; EndIn and Remove are skipped.
                if (!sortedInActions.get(i).type.toUpperCase().equals("Out".toUpperCase())) {
                    sortedInActions.get(i).type.toUpperCase().equals("Remove".toUpperCase());
                    continue;
                }
                TimeRange last = this.outRanges.get(this.outRanges.size() - 1);
                // An Out span runs from the out start to getTotalTime, e.g. 6500 to 7300, and is
                // compared with the last span already added.
                if (current.startFromTime + getDuration(current) + current.outAnimationDelay > last.start && current.startFromTime + getDuration(current) + current.outAnimationDelay < last.end) {
                    long j = current.startFromTime + getDuration(current);
                    long total = j + getRecoveryTime(current);
                    if (total > last.end) {
                        last.end = total;
                    }
                    continue;
                }
                f = new TimeRange();
                f.start = (current.startFromTime + getDuration(current)) + current.outAnimationDelay;
                f.end = (current.startFromTime + getDuration(current)) + getRecoveryTime(current);
            }
            this.outRanges.add(f);
        }

        // Ranges shorter than 1.5 s are extended by one second
        for (int i = 0; i < this.outRanges.size(); i++) {

            TimeRange r = this.outRanges.get(i);
            // E.g. a span of 6500 to 7300 lasts 800, which is under 1500, so it becomes 6500 to
            // 8300. A span of 1500 or more is left as it is.
            if (r.end - r.start < 1500) {
                r.end += 1000;
                this.outRanges.remove(i);
                this.outRanges.add(i, r);
            }
            Log.d("objedct", r.start + ":" + r.end);
        }
        // outActions becomes the play queue. Collections.sort is stable, so actions with equal
        // times keep creation order: per slide In, EndIn, Out, Remove, with slides in DAO order.
        this.outActions.addAll(this.inActions);

        Collections.sort(this.outActions, new Comparator() {
            public int compare(Object obj, Object obj2) {
                return Long.compare(((ScheduleAction) obj).time, ((ScheduleAction) obj2).time);
            }
        });
    }


    /**
     * Pops and dispatches, in time order, every front action due exactly at curTime or strictly
     * between prevTime and curTime, and returns them. It stops at the first action that does not
     * match, so an action at or before prevTime that is not at curTime stays at the front and
     * holds back all later ones. E.g. prev 2400 and cur 2600 fire an In at 2500 but not the EndIn
     * at 3500.
     */
    public ArrayList<ScheduleAction> collectActionsBetween(long prevTime, long curTime) {
        ArrayList<ScheduleAction> actions = new ArrayList();

        while (this.outActions.size() > 0) {

            ScheduleAction action = outActions.get(0);
            Log.d("Actionssssss", curTime + ":" + action.time + ":" + action.type);
            if (curTime == action.time) {
                actions.add(action);
                dispatchAction(action);
                this.outActions.remove(0);
                Log.d("Actionapply", curTime + ":" + action.time + ":" + action.type + "");
            } else if (prevTime < action.time && curTime > action.time) {


                actions.add(action);
                dispatchAction(action);
                this.outActions.remove(0);
                Log.d("Actionapply", curTime + ":" + action.time + ":" + action.type + "");
            } else {
                break;

            }
        }

        return actions;
    }

    /**
     * Maps an action to page script by type, ignoring letter case. In starts the text element's
     * animation. Out first runs the emphasize-out script with its animation names and then starts
     * the element. Remove runs emphasize-out with "outRemoveClass" as the out name. Any other
     * type, such as EndIn, does nothing.
     */
    public void dispatchAction(final ScheduleAction action) {
        if (action.type.toUpperCase().equals("In".toUpperCase())) {
            // WebView calls must run on its UI thread, so each script is posted with
            // runOnUiThread.
            this.activity.runOnUiThread(new Runnable() {
                public void run() {
                    webView.loadUrl(new StringBuilder("javascript:StartTest('").append(CommonUtils.buildString("TextId", action.id)).append("');").toString());
                }
            });

        } else if (action.type.toUpperCase().equals("Out".toUpperCase())) {
            emphasizeOut(action.id, action.startAnim, action.endAnim);
            Log.d("aaaaa", "aaaa");
            this.activity.runOnUiThread(new Runnable() {
                public void run() {
                    webView.loadUrl(new StringBuilder("javascript:StartTest('").append(CommonUtils.buildString("TextId", action.id)).append("');").toString());
                }
            });
        } else if (action.type.toUpperCase().equals("Remove".toUpperCase())) {
            Log.d("Removvv", "outRemoveClass");
            emphasizeOut(action.id, action.startAnim, "outRemoveClass");
        }



    }



    /**
     * Builds a changeAnimationEmphysizeOut call for the element named from "TextId" and id,
     * passing 'AniOutDelay' and the two animation names. The string is built before posting, so
     * the Runnable only reads a final value.
     */
    public void emphasizeOut(int id, String animationType, String animationTypeOut) {
        final String script = new StringBuilder("javascript:changeAnimationEmphysizeOut('").append(CommonUtils.buildString("TextId", id)).append("','AniOutDelay','").append(animationType).append("','").append(animationTypeOut).append("');").toString();
        this.activity.runOnUiThread(new Runnable() {
            public void run() {
                webView.loadUrl(script);
            }
        });
    }


}
