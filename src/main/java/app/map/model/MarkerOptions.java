/*
 * Collects marker settings and writes them into a parcel as numbered fields inside an object
 * header. The no-argument constructor applies defaults, while the int constructor leaves every
 * field at its Java default. setPosition rejects null, but all fields are public and can be
 * assigned directly.
 */
package app.map.model;

import parcel.ParcelWriter;

import wrapper.ObjectWrapper;

import safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

/** Defines optional settings for a {@link Marker}. */
public class MarkerOptions extends AbstractSafeParcelable {
    /**
     * Defaults set here: alpha 1, visible, anchor (0.5, 1.0), info-window anchor (0.5, 0). The int
     * constructor skips them and leaves every field at zero, false or null.
     */
    public MarkerOptions() {
        this.anchorU = 0.5f;
        this.anchorV = 1.0f;
        this.visible = true;
        this.flat = false;
        this.infoWindowAnchorU = 0.5f;
        this.infoWindowAnchorV = 0.0f;
        this.rotation = 0.0f;
        this.alpha = 1.0f;
        this.displayMode = 0;
    }

    /**
     * Only setPosition checks this field; a direct assignment can leave it null, and writeToParcel
     * writes it regardless.
     */
    public LatLng position;

    public BitmapDescriptor icon;
    public String snippet;
    public String title;

    /**
     * zIndex, elevation, displayPriority and label are not set by either constructor.
     */
    public float zIndex;

    public float anchorU;

    /**
     * Vertical anchor of the marker image, relative to its height.
     */
    public float anchorV;

    public int displayMode;

    /**
     * draggable has no default in either constructor and starts false.
     */
    public boolean draggable;
    public float elevation;
    public boolean flat;

    public int displayPriority;

    public float infoWindowAnchorV;

    public String label;
    public float rotation;

    public float infoWindowAnchorU;

    public View infoWindowView;
    public boolean visible;
    public float alpha;

    /**
     * Sets the location for the marker as latitude and longitude values.
     */
    public final void setPosition(LatLng latLng) {
        if (latLng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        // The reference is stored as given; no copy of the LatLng is made here.
        this.position = latLng;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int beginHeader = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeParcelable(out, 2, this.position, flags);
        ParcelWriter.writeString(out, 3, this.title);
        ParcelWriter.writeString(out, 4, this.snippet);
        // A missing icon is sent as a null binder instead of failing.
        ParcelWriter.writeIBinder(out, 5, this.icon == null ? null : this.icon.descriptor.asBinder());
        ParcelWriter.writeHeader(out, 6, 4);
        out.writeFloat(this.anchorU);
        ParcelWriter.writeHeader(out, 7, 4);
        out.writeFloat(this.anchorV);
        ParcelWriter.writeHeader(out, 8, 4);
        // Booleans are written as ints 1 or 0, each behind a 4-byte header like the floats.
        out.writeInt(this.draggable ? 1 : 0);
        ParcelWriter.writeHeader(out, 9, 4);
        out.writeInt(this.visible ? 1 : 0);
        ParcelWriter.writeHeader(out, 10, 4);
        out.writeInt(this.flat ? 1 : 0);
        ParcelWriter.writeHeader(out, 11, 4);
        out.writeFloat(this.infoWindowAnchorU);
        ParcelWriter.writeHeader(out, 12, 4);
        out.writeFloat(this.infoWindowAnchorV);
        ParcelWriter.writeHeader(out, 13, 4);
        out.writeFloat(this.rotation);
        ParcelWriter.writeHeader(out, 14, 4);
        out.writeFloat(this.alpha);
        ParcelWriter.writeHeader(out, 15, 4);
        out.writeFloat(this.zIndex);
        ParcelWriter.writeHeader(out, 17, 4);
        out.writeInt(this.displayMode);
        // infoWindowView is always wrapped in a new ObjectWrapper, even when it is null, so field
        // 18 is never written as a null binder.
        ParcelWriter.writeIBinder(out, 18, new ObjectWrapper(this.infoWindowView));
        ParcelWriter.writeHeader(out, 19, 4);
        out.writeInt(this.displayPriority);
        // label, like title and snippet, goes out through writeString.
        ParcelWriter.writeString(out, 20, this.label);
        ParcelWriter.writeHeader(out, 21, 4);
        out.writeFloat(this.elevation);
        ParcelWriter.finishObjectHeader(out, beginHeader);
    }

    public static final Parcelable.Creator<MarkerOptions> CREATOR = new TypedParcelCreator(11);

    /** Creates options without applying the default values. */
    public MarkerOptions(int i) {}
}
