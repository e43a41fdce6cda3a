/*
 * Holds a record, three transfer item slots and two delays in final fields, stored as given. Each
 * delay follows the item before it, so the constructor alternates items and delays. Many
 * neighboring parameters share a type, so swapped arguments still compile.
 */
package records;

/** A record with up to three transfer items and the delays between them, read from type 18. */
public final class ItemGroup {
    public final String id;
    public final String source;
    public final Record record;
    public final long createdAt;
    public final boolean active;
    public final String triggerName;
    public final TransferItem firstItem;
    public final long firstDelay;
    public final TransferItem secondItem;
    public final long secondDelay;
    public final TransferItem thirdItem;

    public ItemGroup(String id, String source, Record record, long createdAt, boolean active, String triggerName, TransferItem firstItem, long firstDelay, TransferItem secondItem, long secondDelay, TransferItem thirdItem) {
        this.id = id;
        this.source = source;
        this.record = record;
        this.createdAt = createdAt;
        this.active = active;
        this.triggerName = triggerName;
        this.firstItem = firstItem;
        this.firstDelay = firstDelay;
        this.secondItem = secondItem;
        this.secondDelay = secondDelay;
        this.thirdItem = thirdItem;
    }
}
