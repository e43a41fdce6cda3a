/*
 * Binder client for the ground overlay interface: it passes IGroundOverlayDelegate.DESCRIPTOR as
 * the token written at the start of every request.
 */
package delegate;

import binder.RemoteProxy;

import android.os.IBinder;

/** The client side of the map engine's ground overlay. */
public final class GroundOverlayDelegateProxy extends RemoteProxy implements IGroundOverlayDelegate {

    public GroundOverlayDelegateProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
