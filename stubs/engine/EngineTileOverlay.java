// Stand-in for the map engine's part in a tile overlay: it asks the overlay's tile provider for
// tiles over its binder, as the engine would. The engine itself can't be had here.
package engine;

import app.map.model.OverlayOptions;
import app.map.model.TileData;

import binder.RemoteProxy;

import delegate.ITileProviderDelegate;
import delegate.ParcelHelper;

import android.os.Parcel;
import android.os.RemoteException;

/** A tile overlay as the engine holds it. */
public final class EngineTileOverlay {
    private final RemoteProxy provider;

    public EngineTileOverlay(OverlayOptions options) {
        this.provider = new RemoteProxy(options.iconHandle.asBinder(), ITileProviderDelegate.DESCRIPTOR);
    }

    /** Sends transaction 1 with x, y and zoom; null when the provider has no tile. */
    public TileData getTile(int x, int y, int zoom) throws RemoteException {
        Parcel request = provider.obtainParcel();
        request.writeInt(x);
        request.writeInt(y);
        request.writeInt(zoom);
        Parcel reply = provider.transactAndRead(request, 1);
        TileData tile = ParcelHelper.readParcelable(reply, TileData.CREATOR);
        reply.recycle();
        return tile;
    }
}
