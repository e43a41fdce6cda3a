/*
 * Declares the token that IRemoteCircleImpl writes at the start of every request.
 */
package remote;

import android.os.IInterface;

/** The interface of the map engine's remote circle. */
public interface IRemoteCircle extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IRemoteCircle";
}
