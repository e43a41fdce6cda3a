/*
 * Packs a binder handle into a parcel. The constructor wraps a raw IBinder in a BitmapDescriptor
 * through ObjectWrapper, and writeToParcel unwraps it again so the parcel holds only that binder
 * as field 2.
 */
package app.map.model;

import wrapper.ObjectWrapper;
import parcel.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BitmapDescriptor2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BitmapDescriptor2> CREATOR = new TypedParcelCreator(14);
    public final BitmapDescriptor descriptor;

    public BitmapDescriptor2(IBinder iBinder) {
        this.descriptor = new BitmapDescriptor(ObjectWrapper.asInterface(iBinder));
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, 20293);
        // Goes through the inner descriptor to its binder, so the parcel gets the raw IBinder and
        // not either wrapper.
        ParcelWriter.writeIBinder(dest, 2, this.descriptor.descriptor.asBinder());
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
