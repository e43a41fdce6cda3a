/*
 * Holds a time, a name and a count in final fields, stored as given with no range checks.
 */
package records;

/** An item waiting to be handled, read from type 22. */
public final class PendingItem {
    public final long time;
    public final String name;
    public final int count;

    public PendingItem(long time, String name, int count) {
        this.time = time;
        this.name = name;
        this.count = count;
    }
}
