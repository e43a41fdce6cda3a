/*
 * Holds a name and an untyped ArrayList of items, both stored as given; the list is kept by
 * reference, not copied.
 */
package entries;

import java.util.ArrayList;

/** A named list of strings, read from any type number outside 0 to 28. */
public final class ListEntry {
    public final String name;
    public final ArrayList items;

    public ListEntry(String name, ArrayList items) {
        this.name = name;
        this.items = items;
    }
}
