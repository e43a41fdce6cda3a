/*
 * Binder client whose requests begin with IRemoteTile.DESCRIPTOR; it adds no calls to RemoteProxy.
 */
package remote;

import binder.RemoteProxy;

import android.os.IBinder;

/** The client side of the map engine's remote tile. */
public final class IRemoteTileImpl extends RemoteProxy implements IRemoteTile {

    public IRemoteTileImpl(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
