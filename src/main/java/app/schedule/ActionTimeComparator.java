/*
 * Orders schedule actions by ascending time. The scheduler argument is ignored, and a
 * non-ScheduleAction argument throws ClassCastException.
 */
package app.schedule;

import java.util.Comparator;

public class ActionTimeComparator implements Comparator {
    public ActionTimeComparator(ClassScheduler scheduler) {
    }

    public int compare(Object obj, Object obj2) {
        return Long.compare(((ScheduleAction) obj).time, ((ScheduleAction) obj2).time);
    }

}
