/*
 * Holds a start, a kind and an end in final fields; nothing here checks that start comes before
 * end.
 */
package records;

/** A span of time and its kind, read from type 17. */
public final class TimeRange {
    public final long start;
    public final int kind;
    public final long end;

    public TimeRange(long start, int kind, long end) {
        this.start = start;
        this.kind = kind;
        this.end = end;
    }
}
