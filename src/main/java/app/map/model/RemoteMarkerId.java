/*
 * Gives value semantics to a remote marker handle by asking the remote object for its id, for
 * equality against another handle and for a hash. Wrappers around distinct handles can therefore
 * match whenever the remote side says so.
 */
package app.map.model;

import android.os.Parcel;
import android.os.RemoteException;

import checks.Defaults;
import remote.RuntimeRemoteException;
import remote.IRemoteMarker;
import remote.IRemoteMarkerImpl;
import delegate.ParcelHelper;

/**
 * Wraps a remote marker handle. getId, equals and hashCode each make one blocking binder call and
 * turn a RemoteException into an unchecked RuntimeRemoteException.
 */
public final class RemoteMarkerId {
    public final IRemoteMarker handle;

    public RemoteMarkerId(IRemoteMarker iRemoteMarker) {
        // The null check happens once here, and every method below relies on the handle being set.
        Defaults.requireNonNull(iRemoteMarker);
        this.handle = iRemoteMarker;
    }

    public final String getId() {
        try {
            // The handle must be an IRemoteMarkerImpl for this cast. Code 2 takes an empty request
            // and the reply carries the id string.
            IRemoteMarkerImpl i = (IRemoteMarkerImpl) this.handle;
            Parcel p = i.transactAndRead(i.obtainParcel(), 2);
            String id = p.readString();
            // The string is read before the reply is recycled.
            p.recycle();
            return id;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    // Equality is decided by the remote object.
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RemoteMarkerId)) {
            return false;
        }
        try {
            IRemoteMarker iRemoteMarker = this.handle;
            IRemoteMarker iRemoteMarker2 = ((RemoteMarkerId) obj).handle;
            IRemoteMarkerImpl obj2 = (IRemoteMarkerImpl) iRemoteMarker;
            Parcel first = obj2.obtainParcel();
            // Sends the other marker's handle to code 15. A nonzero reply int means the remote
            // side judged the two equal.
            ParcelHelper.writeInterface(first, iRemoteMarker2);
            Parcel last = obj2.transactAndRead(first, 15);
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
            IRemoteMarkerImpl i = (IRemoteMarkerImpl) this.handle;
            // Code 16 with an empty request returns the hash, keeping hashCode in step with the
            // remote equality used above.
            Parcel p = i.transactAndRead(i.obtainParcel(), 16);
            int hash = p.readInt();
            p.recycle();
            return hash;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
