/*
 * Serves tile requests arriving over a binder by calling the wrapped TileProvider and writing its
 * answer into the reply.
 */
package app.map.model;

import binder.RemoteStub;

import delegate.ITileProviderDelegate;
import delegate.ParcelHelper;

import android.os.Parcel;

/** Binder stub that answers tile requests from a {@link TileProvider}. */
public final class TileProviderStub extends RemoteStub implements ITileProviderDelegate {

    public static final int FLAG_NONE = 0;

    public final TileProvider tileProvider;

    public TileProviderStub(TileProvider tileProvider) {
        super(DESCRIPTOR, 4);
        this.tileProvider = tileProvider;
    }

    @Override
    public final boolean onTransact(int code, Parcel dataIn, Parcel dataOut) {
        if (code == 1) {
            // The three coordinates are read in order x, y, zoom, before the interface check.
            int x = dataIn.readInt();
            int y = dataIn.readInt();
            int zoom = dataIn.readInt();
            ParcelHelper.checkInterface(dataIn);
            TileData tile = tileProvider.getTile(x, y, zoom);
            dataOut.writeNoException();
            // A leading int marks presence: 0 for no tile, or 1 followed by the tile's own parcel
            // form.
            if (tile == null) {
                dataOut.writeInt(0);
                return true;
            } else {
                dataOut.writeInt(1);
                tile.writeToParcel(dataOut, 1);
                return true;
            }
        } else {
            // Any code other than 1 is reported as unhandled.
            return false;
        }
    }
}
