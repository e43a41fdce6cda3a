/*
 * Gives read access to a remote ground overlay: its bounds, ID and position, plus equality and
 * hashing decided by the remote side. Each method casts the delegate to
 * GroundOverlayDelegateProxy, sends a request with a fixed transaction code, reads one value from
 * the reply and recycles it. RemoteException is rethrown as RuntimeRemoteException.
 */
package app.map.model;

import remote.RuntimeRemoteException;

import binder.RemoteProxy;

import delegate.GroundOverlayDelegateProxy;
import delegate.IGroundOverlayDelegate;
import delegate.ParcelHelper;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GroundOverlayHandle {
    public final IGroundOverlayDelegate delegate;

    public GroundOverlayHandle(IGroundOverlayDelegate delegate) {
        this.delegate = delegate;
    }

    /** Returns the geographical bounds of the ground overlay. */
    public final LatLngBounds getBounds() {
        try {
            // The delegate must be a GroundOverlayDelegateProxy, or this cast throws
            // ClassCastException.
            RemoteProxy proxy = (GroundOverlayDelegateProxy) this.delegate;
            Parcel dataOut = proxy.obtainParcel();
            // The request variable is reused for the reply, so it is the reply that gets read and
            // recycled below.
            dataOut = proxy.transactAndRead(dataOut, 10);
            // The bounds are rebuilt from the reply with LatLngBounds.CREATOR and cast back to
            // LatLngBounds.
            LatLngBounds latLngBounds = (LatLngBounds) ParcelHelper.readParcelable(dataOut, LatLngBounds.CREATOR);
            dataOut.recycle();
            return latLngBounds;
        } catch (RemoteException e2) {
            throw new RuntimeRemoteException(e2);
        }
    }

    /** Gets the ID of the ground overlay.  */
    public final String getId() {
        try {
            RemoteProxy proxy = (GroundOverlayDelegateProxy) this.delegate;
            Parcel dataOut = proxy.obtainParcel();
            dataOut = proxy.transactAndRead(dataOut, 2);
            // The ID arrives as a plain string in the reply.
            String id = dataOut.readString();
            dataOut.recycle();
            return id;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /** Returns the geographic location of the ground overlay. */
    public final LatLng getPosition() {
        try {
            RemoteProxy proxy = (GroundOverlayDelegateProxy) this.delegate;
            Parcel dataOut = proxy.obtainParcel();
            dataOut = proxy.transactAndRead(dataOut, 4);
            // Same pattern as getBounds, but decoded with LatLng.CREATOR.
            LatLng latLng = (LatLng) ParcelHelper.readParcelable(dataOut, LatLng.CREATOR);
            dataOut.recycle();
            return latLng;
        } catch (RemoteException e2) {
            throw new RuntimeRemoteException(e2);
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Returns false for null or any other type without a remote call; otherwise sends the
        // other handle's delegate and treats a nonzero reply int as equal.
        if (!(other instanceof GroundOverlayHandle)) {
            return false;
        }
        try {
            RemoteProxy proxy = (GroundOverlayDelegateProxy) this.delegate;
            Parcel dataOut = proxy.obtainParcel();
            ParcelHelper.writeInterface(dataOut, ((GroundOverlayHandle) other).delegate);
            Parcel dataIn = proxy.transactAndRead(dataOut, 19);
            boolean equal = dataIn.readInt() != 0;
            dataIn.recycle();
            return equal;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final int hashCode() {
        try {
            RemoteProxy proxy = (GroundOverlayDelegateProxy) this.delegate;
            Parcel dataOut = proxy.obtainParcel();
            // The hash comes from the remote side with no request arguments; nothing local feeds
            // into it.
            Parcel dataIn = proxy.transactAndRead(dataOut, 20);
            int hash = dataIn.readInt();
            dataIn.recycle();
            return hash;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
