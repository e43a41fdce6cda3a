/*
 * Gives value semantics to a remote circle handle. The id, equality and hash all come from the
 * remote side, so two wrappers around different handles compare equal whenever the remote object
 * says so.
 */
package app.map.model;

import android.os.Parcel;
import android.os.RemoteException;

import checks.Defaults;
import remote.RuntimeRemoteException;
import remote.IRemoteCircle;
import remote.IRemoteCircleImpl;
import delegate.ParcelHelper;

/**
 * Wraps a remote circle handle. getId, equals and hashCode each make one blocking binder call and
 * turn a RemoteException into an unchecked RuntimeRemoteException.
 */
public final class RemoteCircleId {
    public final IRemoteCircle handle;

    public RemoteCircleId(IRemoteCircle iRemoteCircle) {
        // The handle is checked once here, and the methods below use it without further checks.
        Defaults.requireNonNull(iRemoteCircle);
        this.handle = iRemoteCircle;
    }

    public final String getId() {
        try {
            // Casts the handle to IRemoteCircleImpl, which builds the request parcel and makes the
            // call. Code 2 takes an empty request and replies with the id string.
            IRemoteCircleImpl i = (IRemoteCircleImpl) this.handle;
            Parcel p = i.transactAndRead(i.obtainParcel(), 2);
            String id = p.readString();
            // The reply is recycled only after the string has been read out of it.
            p.recycle();
            return id;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    // Equality is decided by the remote object.
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RemoteCircleId)) {
            return false;
        }
        try {
            IRemoteCircle iRemoteCircle = this.handle;
            IRemoteCircle iRemoteCircle2 = ((RemoteCircleId) obj).handle;
            IRemoteCircleImpl obj2 = (IRemoteCircleImpl) iRemoteCircle;
            Parcel first = obj2.obtainParcel();
            // The other circle's handle goes into the request. The reply's int is read as a
            // boolean, where nonzero means equal.
            ParcelHelper.writeInterface(first, iRemoteCircle2);
            Parcel last = obj2.transactAndRead(first, 19);
            boolean result = last.readInt() != 0;
            last.recycle();
            return result;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final int hashCode() {
        try {
            IRemoteCircleImpl i = (IRemoteCircleImpl) this.handle;
            // Code 20 takes an empty request. The returned int replaces Object's identity hash, so
            // it follows the remote object's notion of equality.
            Parcel p = i.transactAndRead(i.obtainParcel(), 20);
            int hash = p.readInt();
            p.recycle();
            return hash;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
