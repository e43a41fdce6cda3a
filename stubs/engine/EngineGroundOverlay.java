// Stand-in for the map engine's side of a ground overlay (IGroundOverlayDelegate): keeps the
// overlay's id, position and bounds and answers its calls from them. The engine itself can't be
// had here.
package engine;

import delegate.IGroundOverlayDelegate;
import delegate.ParcelHelper;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** A ground overlay as the engine holds it. */
public final class EngineGroundOverlay extends EngineObject {
    public LatLng position;
    public LatLngBounds bounds;

    public EngineGroundOverlay(String id, LatLng position, LatLngBounds bounds) {
        super(IGroundOverlayDelegate.DESCRIPTOR, id, 2, 19, 20);
        this.position = position;
        this.bounds = bounds;
    }

    @Override
    protected boolean answer(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 4: ParcelHelper.writeParcelable(reply, position); break;
            case 10: ParcelHelper.writeParcelable(reply, bounds); break;
            default: return false;
        }
        return true;
    }
}
