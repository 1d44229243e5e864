/*
 * A busy span, in the same units as slide times, which loadActions extends while merging.
 */
package app.schedule;

public class TimeRange {
    public long end = 0;
    public long start = 0;
}
