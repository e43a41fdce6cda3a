/*
 * Pairs a SegmentStyle with a positive length and writes both as parcel fields 2 and 3. The
 * constructor enforces the length rule, so every instance has a length greater than zero.
 */
package app.map.model;

import parcel.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class StyleSpan extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StyleSpan> CREATOR = new TypedParcelCreator(1);
    public final SegmentStyle style;

    public final double length;

    public StyleSpan(SegmentStyle style, double length) {
        // Zero and negative lengths are both rejected. For example, a length of 0.0 throws, while
        // 0.5 passes.
        if (length <= 0.0d) {
            throw new IllegalArgumentException("A style must be applied to some segments on a polyline.");
        }
        this.style = style;
        this.length = length;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeParcelable(dest, 2, this.style, flags);
        // Size 8 matches the double written next.
        ParcelWriter.writeHeader(dest, 3, 8);
        dest.writeDouble(this.length);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
