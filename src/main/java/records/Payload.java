/*
 * Holds a payload's times, bytes, name, extras, kind and label in final fields. The byte array and
 * the Bundle are kept by reference, so changing them after construction changes what this object
 * holds.
 */
package records;

import app.map.model.TypedParcelCreator;

import android.os.Bundle;
import android.os.Parcelable;

/** A payload of bytes and extras, read from type 23. */
public final class Payload {
    public static final Parcelable.Creator<Payload> CREATOR = new TypedParcelCreator(23);
    public final long created;
    public final byte[] data;
    public final String name;
    public final Bundle extras;
    public final int kind;
    public final long updated;
    public final String label;

    public Payload(long created, byte[] data, String name, Bundle extras, int kind, long updated, String label) {
        this.created = created;
        this.data = data;
        this.name = name;
        this.extras = extras;
        this.kind = kind;
        this.updated = updated;
        this.label = label;
    }
}
