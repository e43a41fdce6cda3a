/*
 * Declares the interface token that MarkerDelegateProxy writes at the start of each request.
 */
package delegate;

import android.os.IInterface;

/** The interface of the map engine's marker. */
public interface IMarkerDelegate extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";
}
