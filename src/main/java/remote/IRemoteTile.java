/*
 * Declares the token that IRemoteTileImpl writes at the start of every request.
 */
package remote;

import android.os.IInterface;

/** The interface of the map engine's remote tile. */
public interface IRemoteTile extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IRemoteTile";
}
