/*
 * Writes a kind and an optional length as a field-numbered object under header id 20293: the kind
 * as field 2 and the length as field 3, with the size patched in at the end.
 */
package app.map.model;

import parcel.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

/** One unit of a stroke pattern: a type and a length. */
public class PatternItem extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PatternItem> CREATOR = new TypedParcelCreator(12);
    public final int kind;
    public final Float value;

    public PatternItem(int kind, Float value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, 20293);
        // The header promises exactly 4 bytes, which the next writeInt must supply; a null value
        // drops field 3, so a reader must treat it as optional.
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.kind);
        ParcelWriter.writeFloatObject(dest, 3, this.value);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
