/*
 * Holds an immutable drawing style for part of a polyline (width, fill color, stroke color,
 * visibility and an optional bitmap) and writes it as parcel fields 2 to 6. PolylineOptions builds
 * fresh copies of these when it restyles spans.
 */
package app.map.model;

import parcel.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class SegmentStyle extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SegmentStyle> CREATOR = new TypedParcelCreator(0);
    public final float width;
    public final int color;
    public final int strokeColor;
    public final boolean visible;
    public final BitmapDescriptor2 bitmap;

    public SegmentStyle(float width, int color, int strokeColor, boolean visible, BitmapDescriptor2 bitmap) {
        this.width = width;
        this.color = color;
        this.strokeColor = strokeColor;
        this.visible = visible;
        this.bitmap = bitmap;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, 20293);
        // Each size 4 header matches the int or float written after it. Visibility goes out as 1
        // or 0.
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeFloat(this.width);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(this.color);
        ParcelWriter.writeHeader(dest, 4, 4);
        dest.writeInt(this.strokeColor);
        ParcelWriter.writeHeader(dest, 5, 4);
        dest.writeInt(this.visible ? 1 : 0);
        // The bitmap is written as a nested parcelable, and the object header is closed only after
        // it.
        ParcelWriter.writeParcelable(dest, 6, this.bitmap, flags);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
