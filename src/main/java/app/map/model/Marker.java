/*
 * Acts as a local handle to a remote marker: getters send a request with a fixed transaction code
 * and read one value from the reply, while setters write their argument and send it without
 * reading a reply. Each call casts the delegate to MarkerDelegateProxy, so the delegate must be of
 * that type. Equality and hashing come from the remote side. Every RemoteException is rethrown as
 * RuntimeRemoteException.
 */
package app.map.model;

import checks.Defaults;

import remote.RuntimeRemoteException;

import binder.RemoteProxy;

import delegate.IMarkerDelegate;
import delegate.MarkerDelegateProxy;
import delegate.ParcelHelper;

import wrapper.IObjectWrapper;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

/** Handle to a marker, backed by a remote delegate. */
public class Marker {

    public final IMarkerDelegate delegate;

    public Marker(IMarkerDelegate delegate) {
        Defaults.requireNonNull(delegate);
        this.delegate = delegate;
    }

    /**
     * Returns the title of the marker.
     *
     * @return the marker title. This can be null.
     */
    public final String getTitle() {
        try {
            RemoteProxy proxy = (MarkerDelegateProxy) this.delegate;
            Parcel dataOut = proxy.obtainParcel();
            // The reply replaces the request in dataOut, and that reply is what is read and
            // recycled.
            dataOut = proxy.transactAndRead(dataOut, 2);
            String title = dataOut.readString();
            dataOut.recycle();
            return title;
        } catch (RemoteException e2) {
            throw new RuntimeRemoteException(e2);
        }
    }

    public final LatLng getPosition() {
        try {
            RemoteProxy proxy = (MarkerDelegateProxy) this.delegate;
            Parcel dataOut = proxy.obtainParcel();
            dataOut = proxy.transactAndRead(dataOut, 4);
            // Like getTitle, but the reply holds a parcelable position, decoded with
            // LatLng.CREATOR.
            LatLng latLng = (LatLng) ParcelHelper.readParcelable(dataOut, LatLng.CREATOR);
            dataOut.recycle();
            return latLng;
        } catch (RemoteException e2) {
            throw new RuntimeRemoteException(e2);
        }
    }

    public final String getSnippet() {
        try {
            RemoteProxy proxy = (MarkerDelegateProxy) this.delegate;
            Parcel dataOut = proxy.obtainParcel();
            dataOut = proxy.transactAndRead(dataOut, 6);
            // Read as a string, which may be null if the remote side wrote null.
            String snippet = dataOut.readString();
            dataOut.recycle();
            return snippet;
        } catch (RemoteException e2) {
            throw new RuntimeRemoteException(e2);
        }
    }

    public final boolean isVisible() {
        try {
            RemoteProxy proxy = (MarkerDelegateProxy) this.delegate;
            Parcel dataOut = proxy.obtainParcel();
            dataOut = proxy.transactAndRead(dataOut, 13);
            // The remote side answers with an int; any nonzero value means visible.
            boolean visible = dataOut.readInt() != 0;
            dataOut.recycle();
            return visible;
        } catch (RemoteException e2) {
            throw new RuntimeRemoteException(e2);
        }
    }

    public final void setIcon(BitmapDescriptor icon) {
        try {
            // A null icon throws NullPointerException here, which the catch does not intercept.
            IObjectWrapper wrapper = icon.descriptor;
            RemoteProxy proxy = (MarkerDelegateProxy) this.delegate;
            Parcel dataOut = proxy.obtainParcel();
            ParcelHelper.writeInterface(dataOut, wrapper);
            // Setters use transact rather than transactAndRead, so no reply is read or recycled.
            proxy.transact(dataOut, 18);
        } catch (RemoteException e2) {
            throw new RuntimeRemoteException(e2);
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Null and non-Marker objects return false with no remote call; otherwise the other
        // marker's delegate is written as an interface and the remote side decides.
        if (!(other instanceof Marker)) {
            return false;
        }
        try {
            RemoteProxy proxy = (MarkerDelegateProxy) this.delegate;
            Parcel dataOut = proxy.obtainParcel();
            ParcelHelper.writeInterface(dataOut, ((Marker) other).delegate);
            Parcel dataIn = proxy.transactAndRead(dataOut, 16);
            boolean equal = dataIn.readInt() != 0;
            dataIn.recycle();
            return equal;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setPosition(LatLng latLng) {
        // The null check runs before any remote call, so a null position never reaches the
        // delegate.
        if (latLng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        try {
            RemoteProxy proxy = (MarkerDelegateProxy) this.delegate;
            Parcel dataOut = proxy.obtainParcel();
            ParcelHelper.writeParcelable(dataOut, latLng);
            proxy.transact(dataOut, 3);
        } catch (RemoteException e2) {
            throw new RuntimeRemoteException(e2);
        }
    }

    public final void setSnippet(String snippet) {
        try {
            RemoteProxy proxy = (MarkerDelegateProxy) this.delegate;
            Parcel dataOut = proxy.obtainParcel();
            // Parcel.writeString accepts null, so a null snippet is passed on to the remote side.
            dataOut.writeString(snippet);
            proxy.transact(dataOut, 7);
        } catch (RemoteException e2) {
            throw new RuntimeRemoteException(e2);
        }
    }

    public final void setTitle(String title) {
        try {
            RemoteProxy proxy = (MarkerDelegateProxy) this.delegate;
            Parcel dataOut = proxy.obtainParcel();
            // As with the snippet, the title is sent as is, null included.
            dataOut.writeString(title);
            proxy.transact(dataOut, 5);
        } catch (RemoteException e2) {
            throw new RuntimeRemoteException(e2);
        }
    }

    @Override
    public final int hashCode() {
        try {
            RemoteProxy proxy = (MarkerDelegateProxy) this.delegate;
            Parcel dataOut = proxy.obtainParcel();
            // The hash comes entirely from the remote side; the request carries no arguments.
            Parcel dataIn = proxy.transactAndRead(dataOut, 17);
            int hash = dataIn.readInt();
            dataIn.recycle();
            return hash;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /** Sets the marker alpha value. */
    public final void setAlpha(float alpha) {
        try {
            RemoteProxy proxy = (MarkerDelegateProxy) this.delegate;
            Parcel dataOut = proxy.obtainParcel();
            // No range check is made locally; the value is sent unchanged.
            dataOut.writeFloat(alpha);
            proxy.transact(dataOut, 27);
        } catch (RemoteException e2) {
            throw new RuntimeRemoteException(e2);
        }
    }

    /** Removes the marker. */
    public final void remove() {
        try {
            RemoteProxy proxy = (MarkerDelegateProxy) this.delegate;
            // The request carries no arguments; only the transaction code selects the action.
            proxy.transact(proxy.obtainParcel(), 11);
        } catch (RemoteException e2) {
            throw new RuntimeRemoteException(e2);
        }
    }
}
