/*
 * Sorts schedule actions by ascending time for the scheduler's range pass; the constructor
 * argument is not kept.
 */
package app.schedule;

import java.util.Comparator;

public class ActionTimeSorter implements Comparator {
    public ActionTimeSorter(ClassScheduler scheduler) {
    }

    public int compare(Object obj, Object obj2) {
        return Long.compare(((ScheduleAction) obj).time, ((ScheduleAction) obj2).time);
    }

}
