/*
 * One timed step for a slide. loadActions overwrites every field, except endAnim on Remove
 * actions.
 */
package app.schedule;

public class ScheduleAction {
    public String endAnim = "a";
    public int id = 1;
    public String startAnim = "a";
    public long time = Long.parseLong("1");
    public String type = "";
}
