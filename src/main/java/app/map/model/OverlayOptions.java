/*
 * Holds a tile-provider delegate plus visibility, z-index, clickability and rotation, and writes
 * them as parcel fields 2 to 6. The no-argument constructor turns visible and clickable on. The
 * int constructor leaves both false, so two untouched objects give different parcels.
 */
package app.map.model;

import parcel.ParcelWriter;
import delegate.ITileProviderDelegate;
import safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class OverlayOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<OverlayOptions> CREATOR = new TypedParcelCreator(3);

    public ITileProviderDelegate iconHandle;

    public boolean visible;

    public float zIndex;

    public boolean clickable;

    public float rotation;

    public OverlayOptions() {
        this.visible = true;
        this.clickable = true;
        this.rotation = 0.0f;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, 20293);
        // A null delegate goes out as a null binder rather than being dereferenced.
        ParcelWriter.writeIBinder(dest, 2, this.iconHandle == null ? null : this.iconHandle.asBinder());
        // Each header's size 4 matches the single int or float written right after it. Booleans
        // travel as 1 or 0.
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(this.visible ? 1 : 0);
        ParcelWriter.writeHeader(dest, 4, 4);
        dest.writeFloat(this.zIndex);
        ParcelWriter.writeHeader(dest, 5, 4);
        dest.writeInt(this.clickable ? 1 : 0);
        ParcelWriter.writeHeader(dest, 6, 4);
        dest.writeFloat(this.rotation);
        ParcelWriter.finishObjectHeader(dest, start);
    }

    // Leaves every field at its Java default.
    public OverlayOptions(int ignored) {}
}
