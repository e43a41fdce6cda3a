/*
 * Holds the settings for a circle and flattens them into a parcel as numbered fields, written
 * between an object header that is opened first and closed last; readers depend on those field
 * numbers, not on declaration order.
 */
package app.map.model;

import parcel.ParcelWriter;

import safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public final class CircleOptions extends AbstractSafeParcelable {

    public static final Parcelable.Creator<CircleOptions> CREATOR = new TypedParcelCreator(6);

    public LatLng center;
    public boolean clickable;
    public float zIndex;

    public int fillColor;

    public double radius;

    public ArrayList strokePattern;
    public float strokeWidth;
    public int strokeColor;
    public boolean visible;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int beginHeader = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeParcelable(out, 2, this.center, flags);
        // Fixed-size fields get an explicit header with their byte size: 8 for the double radius,
        // 4 for each float, int and boolean.
        ParcelWriter.writeHeader(out, 3, 8);
        out.writeDouble(this.radius);
        ParcelWriter.writeHeader(out, 4, 4);
        out.writeFloat(this.strokeWidth);
        ParcelWriter.writeHeader(out, 5, 4);
        out.writeInt(this.strokeColor);
        ParcelWriter.writeHeader(out, 6, 4);
        out.writeInt(this.fillColor);
        ParcelWriter.writeHeader(out, 7, 4);
        out.writeFloat(this.zIndex);
        ParcelWriter.writeHeader(out, 8, 4);
        // Booleans travel as ints, 1 for true and 0 for false.
        out.writeInt(this.visible ? 1 : 0);
        ParcelWriter.writeHeader(out, 9, 4);
        out.writeInt(this.clickable ? 1 : 0);
        ParcelWriter.writeList(out, 10, this.strokePattern);
        ParcelWriter.finishObjectHeader(out, beginHeader);
    }
}
