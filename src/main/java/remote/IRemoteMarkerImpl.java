/*
 * Binder client whose requests begin with IRemoteMarker.DESCRIPTOR; it adds no calls of its own to
 * RemoteProxy.
 */
package remote;

import binder.RemoteProxy;

import android.os.IBinder;

/** The client side of the map engine's remote marker. */
public final class IRemoteMarkerImpl extends RemoteProxy implements IRemoteMarker {

    public IRemoteMarkerImpl(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
