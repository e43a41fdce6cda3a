/*
 * Wraps a remote circle delegate and answers identity queries through it. Each method casts the
 * delegate to CircleDelegateProxy, sends a request parcel with a fixed transaction code, reads one
 * value from the reply and recycles the reply. Equality and hashing are decided by the remote
 * side, not by local fields. RemoteException is rethrown as RuntimeRemoteException, so no method
 * declares a checked exception.
 */
package app.map.model;

import checks.Defaults;

import remote.RuntimeRemoteException;

import binder.RemoteProxy;

import delegate.CircleDelegateProxy;
import delegate.ICircleDelegate;
import delegate.ParcelHelper;

import android.os.Parcel;
import android.os.RemoteException;

/** Handle to a circle, backed by a remote delegate. */
public final class CircleHandle {

    public final ICircleDelegate delegate;

    public CircleHandle(ICircleDelegate delegate) {
        Defaults.requireNonNull(delegate);
        this.delegate = delegate;
    }

    /** Gets the ID of the circle. */
    public final String getId() {
        try {
            // The delegate must really be a CircleDelegateProxy; any other ICircleDelegate
            // implementation fails here with ClassCastException.
            RemoteProxy proxy = (CircleDelegateProxy) this.delegate;
            Parcel dataOut = proxy.obtainParcel();
            Parcel dataIn = proxy.transactAndRead(dataOut, 2);
            String id = dataIn.readString();
            dataIn.recycle();
            return id;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Null and non-circle objects return false without a remote call; otherwise the other
        // handle's delegate is written into the request.
        if (!(other instanceof CircleHandle)) {
            return false;
        }
        try {
            RemoteProxy proxy = (CircleDelegateProxy) this.delegate;
            Parcel dataOut = proxy.obtainParcel();
            ParcelHelper.writeInterface(dataOut, ((CircleHandle) other).delegate);
            Parcel dataIn = proxy.transactAndRead(dataOut, 17);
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
            RemoteProxy proxy = (CircleDelegateProxy) this.delegate;
            Parcel dataOut = proxy.obtainParcel();
            Parcel dataIn = proxy.transactAndRead(dataOut, 18);
            int hash = dataIn.readInt();
            dataIn.recycle();
            return hash;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
