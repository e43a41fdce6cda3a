package app.map.model;

import parcel.ParcelWriter;

import safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * image must be set before writing: writeToParcel dereferences image.descriptor with no null check
 * and throws NullPointerException otherwise.
 */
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
    public final void writeToParcel(Parcel out, int i) {
        // Field ids run 2 to 13 in the order written; each float or boolean carries a 4-byte
        // header, booleans as 1 or 0.
        int beginHeader = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeIBinder(out, 2, this.image.descriptor.asBinder());
        // Both location and bounds are written; nothing here requires that only one of them is
        // set.
        ParcelWriter.writeParcelable(out, 3, this.location, i);
        float f = this.width;
        ParcelWriter.writeHeader(out, 4, 4);
        out.writeFloat(f);
        float f2 = this.height;
        ParcelWriter.writeHeader(out, 5, 4);
        out.writeFloat(f2);
        ParcelWriter.writeParcelable(out, 6, this.bounds, i);
        float f3 = this.bearing;
        ParcelWriter.writeHeader(out, 7, 4);
        out.writeFloat(f3);
        float f4 = this.transparency;
        ParcelWriter.writeHeader(out, 8, 4);
        out.writeFloat(f4);
        boolean z = this.visible;
        ParcelWriter.writeHeader(out, 9, 4);
        out.writeInt(z ? 1 : 0);
        float f5 = this.zIndex;
        ParcelWriter.writeHeader(out, 10, 4);
        out.writeFloat(f5);
        float f6 = this.anchorU;
        ParcelWriter.writeHeader(out, 11, 4);
        out.writeFloat(f6);
        float f7 = this.anchorV;
        ParcelWriter.writeHeader(out, 12, 4);
        out.writeFloat(f7);
        boolean z2 = this.clickable;
        ParcelWriter.writeHeader(out, 13, 4);
        out.writeInt(z2 ? 1 : 0);
        // Closes the header opened above; must remain the final write.
        ParcelWriter.finishObjectHeader(out, beginHeader);
    }
}
