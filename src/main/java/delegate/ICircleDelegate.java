/*
 * Declares the interface token that CircleDelegateProxy writes at the start of each request.
 */
package delegate;

import android.os.IInterface;

/** The interface of the map engine's circle. */
public interface ICircleDelegate extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.maps.model.internal.ICircleDelegate";
}
