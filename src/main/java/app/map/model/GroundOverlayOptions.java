/*
 * Holds ground overlay settings and writes them into a parcel as numbered fields inside an object
 * header: the image as a binder, location and bounds as parcelables, and the rest as fixed-size
 * values.
 */
package app.map.model;

import parcel.ParcelWriter;

import safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GroundOverlayOptions extends AbstractSafeParcelable {

    public static final Parcelable.Creator<GroundOverlayOptions> CREATOR = new TypedParcelCreator(7);

    public LatLngBounds bounds;
    public float bearing;
    public float transparency;

    public float anchorV;

    public BitmapDescriptor image;
    public LatLng location;
    public float anchorU;
    public float width;
    public float height;
    public float zIndex;
    public boolean visible;
    public boolean clickable;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int beginHeader = ParcelWriter.beginObjectHeader(out, 20293);
        // The image must be set before writing: its descriptor is dereferenced directly, so a null
        // image throws NullPointerException.
        ParcelWriter.writeIBinder(out, 2, this.image.descriptor.asBinder());
        ParcelWriter.writeParcelable(out, 3, this.location, flags);
        // Each float and int field gets a header with size 4 before its raw value.
        ParcelWriter.writeHeader(out, 4, 4);
        out.writeFloat(this.width);
        ParcelWriter.writeHeader(out, 5, 4);
        out.writeFloat(this.height);
        ParcelWriter.writeParcelable(out, 6, this.bounds, flags);
        ParcelWriter.writeHeader(out, 7, 4);
        out.writeFloat(this.bearing);
        ParcelWriter.writeHeader(out, 8, 4);
        out.writeFloat(this.transparency);
        ParcelWriter.writeHeader(out, 9, 4);
        // visible and clickable are sent as ints, 1 or 0.
        out.writeInt(this.visible ? 1 : 0);
        ParcelWriter.writeHeader(out, 10, 4);
        out.writeFloat(this.zIndex);
        ParcelWriter.writeHeader(out, 11, 4);
        // anchorU and anchorV go out as fields 11 and 12, after zIndex.
        out.writeFloat(this.anchorU);
        ParcelWriter.writeHeader(out, 12, 4);
        out.writeFloat(this.anchorV);
        ParcelWriter.writeHeader(out, 13, 4);
        out.writeInt(this.clickable ? 1 : 0);
        ParcelWriter.finishObjectHeader(out, beginHeader);
    }
}
