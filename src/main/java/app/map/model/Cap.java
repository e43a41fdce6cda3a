/*
 * Describes how a line end is drawn and writes itself as a field-numbered object under header id
 * 20293: the kind as field 2, the bitmap's binder as field 3 and the width as field 4, with the
 * total size patched in at the end.
 */
package app.map.model;

import parcel.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

/** A line-end cap: a type, an optional bitmap and an optional reference width. */
public class Cap extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Cap> CREATOR = new TypedParcelCreator(5);
    public final int kind;
    public final BitmapDescriptor bitmap;
    public final Float width;

    public Cap(int kind, BitmapDescriptor bitmap, Float width) {
        this.kind = kind;
        this.bitmap = bitmap;
        this.width = width;
    }

    /** What PolylineOptions writes for this cap. */
    public final Parcelable toParcelable() {
        return this;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, 20293);
        // Field 2 is written by hand, as a header promising a 4-byte body followed by the int
        // itself, so these two lines must stay together.
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.kind);
        // Field 3 is always present and holds a null binder when there is no bitmap.
        ParcelWriter.writeIBinder(dest, 3, this.bitmap == null ? null : this.bitmap.descriptor.asBinder());
        // A null width leaves field 4 out entirely.
        ParcelWriter.writeFloatObject(dest, 4, this.width);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
