/*
 * Groups four LatLng corners with a LatLngBounds in final fields; the constructor stores them as
 * given and computes nothing, so the bounds match the corners only if the caller built them that
 * way.
 */
package app.map.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** Four corners and the bounds that hold them. */
public final class PolygonBounds {
    public final LatLng corner1;
    public final LatLng corner2;
    public final LatLng corner3;
    public final LatLng corner4;
    public final LatLngBounds latLngBounds;

    public PolygonBounds(LatLng corner1, LatLng corner2, LatLng corner3, LatLng corner4, LatLngBounds latLngBounds) {
        this.corner1 = corner1;
        this.corner2 = corner2;
        this.corner3 = corner3;
        this.corner4 = corner4;
        this.latLngBounds = latLngBounds;
    }
}
