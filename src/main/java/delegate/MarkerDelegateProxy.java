/*
 * Binder client for the marker interface: it passes IMarkerDelegate.DESCRIPTOR as the token
 * RemoteProxy writes at the start of each request.
 */
package delegate;

import binder.RemoteProxy;

import android.os.IBinder;

/** The client side of the map engine's marker. */
public final class MarkerDelegateProxy extends RemoteProxy implements IMarkerDelegate {

    public MarkerDelegateProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
