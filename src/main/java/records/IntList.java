/*
 * Holds an untyped list of ints, stored as given; nothing here checks the element types.
 */
package records;

import java.util.ArrayList;

/** A list of ints, read from type 24; null when its field is empty. */
public final class IntList {
    public final ArrayList values;

    public IntList(ArrayList values) {
        this.values = values;
    }
}
