/*
 * Binder client whose requests begin with IRemoteCircle.DESCRIPTOR; it adds no calls of its own to
 * RemoteProxy.
 */
package remote;

import binder.RemoteProxy;

import android.os.IBinder;

/** The client side of the map engine's remote circle. */
public final class IRemoteCircleImpl extends RemoteProxy implements IRemoteCircle {

    public IRemoteCircleImpl(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
