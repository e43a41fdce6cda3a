/*
 * Declares the interface token that GroundOverlayDelegateProxy writes at the start of each
 * request.
 */
package delegate;

import android.os.IInterface;

/** The interface of the map engine's ground overlay. */
public interface IGroundOverlayDelegate extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate";
}
