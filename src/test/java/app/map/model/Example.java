/*
 * Walks through four uses of the model types and prints each result. A MarkerOptions is written to
 * a Parcel and read back. A Marker's setters and getters pass through a MarkerDelegateProxy onto
 * an EngineMarker. Bounds are built from two points. An EngineTileOverlay fetches a tile from the
 * provider set on its OverlayOptions. Each step stands alone; only the Parcel must be rewound
 * before it is read and recycled afterwards.
 */
package app.map.model;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import delegate.MarkerDelegateProxy;
import engine.EngineMarker;
import engine.EngineTileOverlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The library in use; run with `mvn -B test -Dtest=Example`. It prints what it does. */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        MarkerOptions options = new MarkerOptions();
        options.setPosition(new LatLng(48.8584, 2.2945));
        options.title = "Tower";
        Parcel parcel = Parcel.obtain();
        options.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so without this rewind the creator would start
        // reading past the data.
        parcel.setDataPosition(0);
        MarkerOptions back = MarkerOptions.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        System.out.println("MarkerOptions read back: title=" + back.title + " position=" + back.position.latitude + ","
                + back.position.longitude + " alpha=" + back.alpha);

        Marker marker = new Marker(new MarkerDelegateProxy(new EngineMarker("marker-1")));
        marker.setTitle("Harbour");
        marker.setPosition(new LatLng(-33.8568, 151.2153));
        System.out.println("Marker on the engine: title=" + marker.getTitle() + " position=" + marker.getPosition().latitude
                + "," + marker.getPosition().longitude);

        LatLngBoundsBuilder builder = new LatLngBoundsBuilder();
        builder.include(new LatLng(10, 20));
        builder.include(new LatLng(30, 40));
        LatLngBounds bounds = builder.build();
        System.out.println("Bounds: southwest=" + bounds.southwest.latitude + "," + bounds.southwest.longitude
                + " northeast=" + bounds.northeast.latitude + "," + bounds.northeast.longitude);

        OverlayOptions overlay = new OverlayOptions();
        // The provider makes a tile whose byte count is x + y + zoom, so getTile(1, 2, 3) prints
        // 256x256 and 6 bytes.
        overlay.iconHandle = new TileProviderStub((x, y, zoom) -> new TileData(new byte[x + y + zoom], 256, 256));
        TileData tile = new EngineTileOverlay(overlay).getTile(1, 2, 3);
        System.out.println("Tile from the provider: " + tile.width + "x" + tile.height + ", " + tile.data.length + " bytes");
    }
}
