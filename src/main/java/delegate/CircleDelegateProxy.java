/*
 * Binder client for the circle interface: it passes ICircleDelegate.DESCRIPTOR as the token
 * RemoteProxy writes at the start of each request.
 */
package delegate;

import binder.RemoteProxy;

import android.os.IBinder;

/** The client side of the map engine's circle. */
public final class CircleDelegateProxy extends RemoteProxy implements ICircleDelegate {

    public CircleDelegateProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
