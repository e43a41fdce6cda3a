/*
 * Binder client for a tile provider. Unlike the other proxies, it takes its interface token from
 * the caller, along with a type value that it only stores.
 */
package delegates;

import binder.RemoteProxy;

import delegate.ITileProviderDelegate;

import android.os.IBinder;

/** The client side of a tile provider in another process. */
public final class TileProviderProxy extends RemoteProxy implements ITileProviderDelegate {

    public final int type;

    public TileProviderProxy(IBinder remote, String descriptor, int type) {
        super(remote, descriptor);
        this.type = type;
    }
}
