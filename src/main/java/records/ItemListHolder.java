/*
 * Keeps the payload list as given, an untyped ArrayList that is neither copied nor checked.
 */
package records;

import java.util.ArrayList;

/** A list of payloads, read from type 25. */
public final class ItemListHolder {
    public final ArrayList payloads;

    public ItemListHolder(ArrayList payloads) {
        this.payloads = payloads;
    }
}
