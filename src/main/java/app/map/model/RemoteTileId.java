/*
 * Wraps a remote tile handle so that equality and hashing are both answered by the remote object.
 * Each answer takes one blocking binder call, and a RemoteException is rethrown as the unchecked
 * RuntimeRemoteException.
 */
package app.map.model;

import android.os.Parcel;
import android.os.RemoteException;

import remote.RuntimeRemoteException;
import remote.IRemoteTile;
import remote.IRemoteTileImpl;
import delegate.ParcelHelper;

public final class RemoteTileId {
    public final IRemoteTile handle;

    public RemoteTileId(IRemoteTile iRemoteTile) {
        // Stored without a null check, unlike the circle and marker wrappers.
        this.handle = iRemoteTile;
    }

    // Equality is decided by the remote object.
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RemoteTileId)) {
            return false;
        }
        try {
            IRemoteTile iRemoteTile = this.handle;
            IRemoteTile iRemoteTile2 = ((RemoteTileId) obj).handle;
            // Uses the concrete IRemoteTileImpl to build the request and make the call.
            IRemoteTileImpl i = (IRemoteTileImpl) iRemoteTile;
            Parcel first = i.obtainParcel();
            // The other tile's handle is the request for code 8. A nonzero reply int means equal.
            ParcelHelper.writeInterface(first, iRemoteTile2);
            Parcel last = i.transactAndRead(first, 8);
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
            IRemoteTileImpl i = (IRemoteTileImpl) this.handle;
            // Code 9 takes an empty request and its int reply becomes the hash, so equal tiles
            // share a hash.
            Parcel p = i.transactAndRead(i.obtainParcel(), 9);
            int hash = p.readInt();
            p.recycle();
            return hash;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
