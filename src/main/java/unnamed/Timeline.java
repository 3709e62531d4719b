/*
 * Value types for a timeline: a total duration plus a list of labelled segments, each with start
 * and end times. The constructors store the given values, and the list reference, without checking
 * that segments fit the duration or that a segment starts before it ends.
 */
package unnamed;

import java.util.List;

public final class Timeline {
    public final long duration;
    public final List<Segment> segments;

    public Timeline(long duration, List<Segment> segments) {
        this.duration = duration;
        this.segments = segments;
    }

    public static final class Segment {
        public final String label;
        public final long startTime;
        public final long endTime;

        public Segment(String label, long startTime, long endTime) {
            this.label = label;
            this.startTime = startTime;
            this.endTime = endTime;
        }
    }
}
