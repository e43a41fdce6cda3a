/*
 * Declares the interface token for tile provider binder calls; TileProviderProxy takes its token
 * from its caller instead.
 */
package delegate;

import android.os.IInterface;

/** The interface of a tile provider that the map engine asks for tiles. */
public interface ITileProviderDelegate extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.maps.model.internal.ITileProviderDelegate";
}
