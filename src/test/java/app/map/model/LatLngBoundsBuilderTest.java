/*
 * Checks that the builder refuses to build with no points and refuses to include null. It spans
 * two points from the lower corner to the upper one, and it takes the narrower longitude span when
 * points straddle the antimeridian.
 */
package app.map.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import org.junit.Test;

public class LatLngBoundsBuilderTest {

    @Test
    public void buildsTheSpanOfTheIncludedPoints() {
        assertThrows(IllegalStateException.class, () -> new LatLngBoundsBuilder().build());

        LatLngBoundsBuilder builder = new LatLngBoundsBuilder();
        builder.include(new LatLng(10, 20));
        builder.include(new LatLng(30, 40));
        LatLngBounds bounds = builder.build();
        assertEquals(10, bounds.southwest.latitude, 0.0);
        assertEquals(20, bounds.southwest.longitude, 0.0);
        assertEquals(30, bounds.northeast.latitude, 0.0);
        assertEquals(40, bounds.northeast.longitude, 0.0);

        // Between 170 and -170 the span through 180 is 20 degrees, against 340 the other way, so
        // southwest stays at 170 and northeast at -170.
        LatLngBoundsBuilder antimeridian = new LatLngBoundsBuilder();
        antimeridian.include(new LatLng(0, 170));
        antimeridian.include(new LatLng(0, -170));
        assertEquals(170, antimeridian.build().southwest.longitude, 0.0);
        assertEquals(-170, antimeridian.build().northeast.longitude, 0.0);
        // Adding 160 widens the span that crosses 180 on its western side, moving southwest to 160
        // while northeast stays at -170.
        antimeridian.include(new LatLng(0, 160));
        assertEquals(160, antimeridian.build().southwest.longitude, 0.0);
        assertEquals(-170, antimeridian.build().northeast.longitude, 0.0);

        assertThrows(NullPointerException.class, () -> builder.include(null));
    }
}
