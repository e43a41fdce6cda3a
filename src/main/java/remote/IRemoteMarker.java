/*
 * Declares the token that IRemoteMarkerImpl writes at the start of every request.
 */
package remote;

import android.os.IInterface;

/** The interface of the map engine's remote marker. */
public interface IRemoteMarker extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IRemoteMarker";
}
