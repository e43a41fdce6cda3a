package app.map.model;

import checks.Defaults;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** Utility builder for {@link LatLngBounds} objects */
public final class LatLngBoundsBuilder {

    // use as double min latitude
    public double minLatitude = Double.POSITIVE_INFINITY;
    // use as double max latitude
    public double maxLatitude = Double.NEGATIVE_INFINITY;
    // use as double west longitude
    public double westLongitude = Double.NaN;
    // use as double east longitude
    public double eastLongitude = Double.NaN;

    /**
     * Returns the bounds spanning the included points; fails if no point was included.
     */
    public final LatLngBounds build() {
        // A NaN westLongitude means no point was included, and building then fails.
        Defaults.checkState("no included points", !Double.isNaN(westLongitude));
        return new LatLngBounds(new LatLng(minLatitude, westLongitude), new LatLng(maxLatitude, eastLongitude));
    }

    /**
     * Extends the bounds to include the given point, widening the longitude span on the shorter side.
     */
    public final void include(LatLng point) {
        Defaults.checkNotNull(point, "point must not be null");
        // Latitudes only widen by min and max; they never wrap.
        minLatitude = Math.min(minLatitude, point.latitude);
        maxLatitude = Math.max(maxLatitude, point.latitude);
        double longitude = point.longitude;
        // The first point seeds both longitude edges, giving a zero-width span.
        if (Double.isNaN(westLongitude)) {
            westLongitude = longitude;
            eastLongitude = longitude;
            return;
        }
        double westLongitude = this.westLongitude;
        double eastLongitude = this.eastLongitude;
        // West <= east is an ordinary span; west > east crosses the 180th meridian, so a point is
        // inside if it lies on either side.
        if (westLongitude <= eastLongitude ? !(westLongitude <= longitude && longitude <= eastLongitude)
                : !(westLongitude <= longitude || longitude <= eastLongitude)) {
            // Extends the nearer edge, measured mod 360. E.g. west 170, east -170, point 160: west
            // gap (170-160+360)%360 = 10, east gap (160+170+360)%360 = 330, so west moves to 160.
            // Ties extend east.
            if (((westLongitude - longitude) + 360.0d) % 360.0d < ((longitude - eastLongitude) + 360.0d) % 360.0d) {
                this.westLongitude = longitude;
            } else {
                this.eastLongitude = longitude;
            }
        }
    }
}
