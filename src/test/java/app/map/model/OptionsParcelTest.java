/*
 * Checks that the map option and geometry types survive being written to a Parcel and read back by
 * their creators. It also checks how the readers treat defaults, absent fields, unknown fields and
 * bad headers. roundTrip drives a type's own writeToParcel, while read and readFields let a case
 * lay out raw bytes by hand with ParcelWriter; readFields wraps them in the object header the
 * creators expect. Objects wrapped in ObjectWrapper are compared with assertSame, so the readers
 * must hand back the very wrapper put in, not a copy.
 */
package app.map.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import parcel.ParcelWriter;
import wrapper.ObjectWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OptionsParcelTest {

    /**
     * Writes value into a fresh parcel, rewinds it so the creator reads from the first byte, and
     * recycles the parcel before returning what was read.
     */
    static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T back = creator.createFromParcel(parcel);
        parcel.recycle();
        return back;
    }

    /** Reads a parcel that write fills, from its start. */
    static <T> T read(java.util.function.Consumer<Parcel> write, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        write.accept(parcel);
        parcel.setDataPosition(0);
        // The finally block recycles the parcel even when the creator throws, as the
        // BadParcelableException cases below make it do.
        try {
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** Reads an object whose fields write fills, inside a header for id 20293. */
    static <T> T readFields(java.util.function.Consumer<Parcel> fields, Parcelable.Creator<T> creator) {
        return read(parcel -> {
            // The value beginObjectHeader returns is handed to finishObjectHeader after the
            // fields, so the pair must bracket every field written.
            int start = ParcelWriter.beginObjectHeader(parcel, 20293);
            fields.accept(parcel);
            ParcelWriter.finishObjectHeader(parcel, start);
        }, creator);
    }

    /**
     * Compares with zero tolerance, since the values only pass through a parcel and are never
     * computed.
     */
    static void assertLatLng(double latitude, double longitude, LatLng point) {
        assertEquals(latitude, point.latitude, 0.0);
        assertEquals(longitude, point.longitude, 0.0);
    }

    @Test
    public void markerOptionsDefaultsAndRoundTrip() {
        // A new MarkerOptions anchors at (0.5, 1.0) with its info window at (0.5, 0.0), alpha 1
        // and visible set.
        MarkerOptions options = new MarkerOptions();
        assertEquals(0.5f, options.anchorU, 0f);
        assertEquals(1.0f, options.anchorV, 0f);
        assertEquals(0.5f, options.infoWindowAnchorU, 0f);
        assertEquals(0.0f, options.infoWindowAnchorV, 0f);
        // An object with no fields at all still reads with the info-window anchor at (0.5, 0.0),
        // so absent fields keep the constructor's defaults instead of falling to zero.
        MarkerOptions absent = readFields(parcel -> {}, MarkerOptions.CREATOR);
        assertEquals(0.5f, absent.infoWindowAnchorU, 0f);
        assertEquals(0.0f, absent.infoWindowAnchorV, 0f);
        assertEquals(1.0f, options.alpha, 0f);
        assertTrue(options.visible);
        assertThrows(IllegalArgumentException.class, () -> options.setPosition(null));

        // Every field is set away from its default, so a reader that skipped or swapped a field
        // would fail one of the assertions below.
        ObjectWrapper icon = new ObjectWrapper("icon");
        View view = new View(RuntimeEnvironment.getApplication());
        options.setPosition(new LatLng(1.5, 2.5));
        options.title = "title";
        options.snippet = "snippet";
        options.icon = new BitmapDescriptor(icon);
        options.anchorU = 0.25f;
        options.anchorV = 0.75f;
        options.draggable = true;
        options.visible = false;
        options.flat = true;
        options.infoWindowAnchorU = 0.1f;
        options.infoWindowAnchorV = 0.2f;
        options.rotation = 30f;
        options.alpha = 0.5f;
        options.zIndex = 3f;
        options.displayMode = 2;
        options.infoWindowView = view;
        options.displayPriority = 7;
        options.label = "label";
        options.elevation = 4f;

        MarkerOptions back = roundTrip(options, MarkerOptions.CREATOR);
        assertLatLng(1.5, 2.5, back.position);
        assertEquals("title", back.title);
        assertEquals("snippet", back.snippet);
        // The icon comes back as the same ObjectWrapper, and the View is also compared with
        // assertSame, so neither is copied on the way through.
        assertSame(icon, back.icon.descriptor);
        assertEquals(0.25f, back.anchorU, 0f);
        assertEquals(0.75f, back.anchorV, 0f);
        assertTrue(back.draggable);
        assertFalse(back.visible);
        assertTrue(back.flat);
        assertEquals(0.1f, back.infoWindowAnchorU, 0f);
        assertEquals(0.2f, back.infoWindowAnchorV, 0f);
        assertEquals(30f, back.rotation, 0f);
        assertEquals(0.5f, back.alpha, 0f);
        assertEquals(3f, back.zIndex, 0f);
        assertEquals(2, back.displayMode);
        assertSame(view, back.infoWindowView);
        assertEquals(7, back.displayPriority);
        assertEquals("label", back.label);
        assertEquals(4f, back.elevation, 0f);
    }

    @Test
    public void circleOptionsRoundTripWithStrokePattern() {
        CircleOptions options = new CircleOptions();
        options.center = new LatLng(10, 20);
        options.radius = 150.5;
        options.strokeWidth = 2f;
        options.strokeColor = 0xFF00FF00;
        options.fillColor = 0x8000FF;
        options.zIndex = 1f;
        options.visible = true;
        options.clickable = true;
        // A dash of 10 written with kind 0 reads back as a PatternItem of kind 0. A gap written
        // with kind 1 reads back as kind 2, so the reader's kind number for gaps differs from the
        // one passed to StrokePattern.
        options.strokePattern = new ArrayList(Arrays.asList(new StrokePattern(10f, 0), new StrokePattern(5f, 1)));

        CircleOptions back = roundTrip(options, CircleOptions.CREATOR);
        assertLatLng(10, 20, back.center);
        assertEquals(150.5, back.radius, 0.0);
        assertEquals(2f, back.strokeWidth, 0f);
        assertEquals(0xFF00FF00, back.strokeColor);
        assertEquals(0x8000FF, back.fillColor);
        assertEquals(1f, back.zIndex, 0f);
        assertTrue(back.visible);
        assertTrue(back.clickable);
        PatternItem dash = (PatternItem) back.strokePattern.get(0);
        PatternItem gap = (PatternItem) back.strokePattern.get(1);
        assertEquals(0, dash.kind);
        assertEquals(10f, dash.value, 0f);
        assertEquals(2, gap.kind);
        assertEquals(5f, gap.value, 0f);
    }

    @Test
    public void groundOverlayOptionsRoundTrip() {
        ObjectWrapper image = new ObjectWrapper("image");
        GroundOverlayOptions options = new GroundOverlayOptions();
        options.image = new BitmapDescriptor(image);
        options.location = new LatLng(3, 4);
        // Location and bounds are both set, and both survive the round trip.
        options.bounds = new LatLngBounds(new LatLng(1, 2), new LatLng(5, 6));
        options.width = 100f;
        options.height = 50f;
        options.bearing = 45f;
        options.transparency = 0.3f;
        options.visible = true;
        options.zIndex = 2f;
        options.anchorU = 0.1f;
        options.anchorV = 0.9f;
        options.clickable = true;

        GroundOverlayOptions back = roundTrip(options, GroundOverlayOptions.CREATOR);
        assertSame(image, back.image.descriptor);
        assertLatLng(3, 4, back.location);
        assertLatLng(1, 2, back.bounds.southwest);
        assertLatLng(5, 6, back.bounds.northeast);
        assertEquals(100f, back.width, 0f);
        assertEquals(50f, back.height, 0f);
        assertEquals(45f, back.bearing, 0f);
        assertEquals(0.3f, back.transparency, 0f);
        assertTrue(back.visible);
        assertEquals(2f, back.zIndex, 0f);
        assertEquals(0.1f, back.anchorU, 0f);
        assertEquals(0.9f, back.anchorV, 0f);
        assertTrue(back.clickable);
    }

    @Test
    public void polylineOptionsRoundTripRestylesSpans() {
        ObjectWrapper capImage = new ObjectWrapper("cap");
        ObjectWrapper spanImage = new ObjectWrapper("span");
        PolylineOptions options = new PolylineOptions();
        options.points.add(new LatLng(1, 2));
        options.points.add(new LatLng(3, 4));
        options.width = 7f;
        options.color = 0xFF112233;
        options.zIndex = 2f;
        options.visible = true;
        options.geodesic = true;
        options.clickable = true;
        // Only the end cap is set. The start cap reads back as kind 0 with no bitmap and no width,
        // while the custom end cap reads back as kind 3 with its bitmap and width 2.5.
        options.endCap = new CustomCap(new BitmapDescriptor(capImage), 2.5f);
        options.jointType = 2;
        options.pattern = Arrays.asList(new StrokePattern(8f, 0));
        // The span's style is built with width 3 and visible false, yet reads back with the
        // polyline's width 7 and visibility true, while its colours and bitmap are kept; reading
        // restyles spans from the line that holds them.
        options.spans.add(new StyleSpan(new SegmentStyle(3f, 0xFFFF0000, 0xFF0000FF, false, new BitmapDescriptor2(spanImage)), 4.0));

        PolylineOptions back = roundTrip(options, PolylineOptions.CREATOR);
        assertEquals(2, back.points.size());
        assertLatLng(3, 4, (LatLng) back.points.get(1));
        assertEquals(7f, back.width, 0f);
        assertEquals(0xFF112233, back.color);
        assertEquals(2f, back.zIndex, 0f);
        assertTrue(back.visible);
        assertTrue(back.geodesic);
        assertTrue(back.clickable);
        assertEquals(2, back.jointType);
        assertEquals(0, back.startCap.kind);
        assertNull(back.startCap.bitmap);
        assertNull(back.startCap.width);
        assertEquals(3, back.endCap.kind);
        assertSame(capImage, back.endCap.bitmap.descriptor);
        assertEquals(2.5f, back.endCap.width, 0f);
        assertEquals(8f, ((PatternItem) back.pattern.get(0)).value, 0f);
        StyleSpan span = (StyleSpan) back.spans.get(0);
        assertEquals(4.0, span.length, 0.0);
        assertEquals(7f, span.style.width, 0f);
        assertTrue(span.style.visible);
        assertEquals(0xFFFF0000, span.style.color);
        assertEquals(0xFF0000FF, span.style.strokeColor);
        // The span bitmap is a BitmapDescriptor2 around a BitmapDescriptor, which is why two
        // descriptor hops are needed to reach the wrapper.
        assertSame(spanImage, span.style.bitmap.descriptor.descriptor);
    }

    @Test
    public void polygonOptionsRoundTripWithHolesAndSpans() {
        ArrayList points = new ArrayList(Arrays.asList(new LatLng(0, 0), new LatLng(0, 10), new LatLng(10, 0)));
        ArrayList holes = new ArrayList();
        holes.add(new ArrayList(Arrays.asList(new LatLng(1, 1), new LatLng(1, 2), new LatLng(2, 1))));
        ArrayList spans = new ArrayList();
        spans.add(new StyleSpan(new SegmentStyle(2f, 0xFF00FF00, 0xFF000000, true, null), 1.5));
        // The constructor takes, in order, points, holes, width, colour, an int zIndex, rotation,
        // three flags that all read back true, joint type and spans.
        PolygonOptions options = new PolygonOptions(points, holes, 3f, 0xFF123456, 4, 15f, true, true, true, 1, spans);

        PolygonOptions back = roundTrip(options, PolygonOptions.CREATOR);
        assertEquals(3, back.points.size());
        assertLatLng(0, 10, (LatLng) back.points.get(1));
        // Holes come back as a list of point lists, and the first hole keeps its three points in
        // order.
        List hole = (List) back.holes.get(0);
        assertEquals(3, hole.size());
        assertLatLng(1, 2, (LatLng) hole.get(1));
        assertEquals(3f, back.width, 0f);
        assertEquals(0xFF123456, back.color);
        assertEquals(4, back.zIndex);
        assertEquals(15f, back.rotation, 0f);
        assertTrue(back.visible);
        assertTrue(back.geodesic);
        assertTrue(back.clickable);
        assertEquals(1, back.jointType);
        StyleSpan span = (StyleSpan) back.spans.get(0);
        assertEquals(1.5, span.length, 0.0);
        assertEquals(0xFF00FF00, span.style.color);
    }

    @Test
    public void mapStyleOptionsRoundTripAndNullRefused() {
        // The JSON string is carried through unchanged, and a null string is refused at
        // construction with NullPointerException.
        assertEquals("[{\"a\":1}]", roundTrip(new MapStyleOptions("[{\"a\":1}]"), MapStyleOptions.CREATOR).json);
        assertThrows(NullPointerException.class, () -> new MapStyleOptions(null));
    }

    @Test
    public void boundsPointsAndBitmapsDecode() {
        // The fields are laid out by hand with ids 2 to 6 and read with TypedParcelCreator(4),
        // whose result is cast to PolygonBounds. Ids 3 and 5 land in corner2 and corner4, and id 6
        // lands in latLngBounds.
        PolygonBounds polygon = (PolygonBounds) readFields(parcel -> {
            ParcelWriter.writeParcelable(parcel, 2, new LatLng(1, 1), 0);
            ParcelWriter.writeParcelable(parcel, 3, new LatLng(1, 2), 0);
            ParcelWriter.writeParcelable(parcel, 4, new LatLng(2, 2), 0);
            ParcelWriter.writeParcelable(parcel, 5, new LatLng(2, 1), 0);
            ParcelWriter.writeParcelable(parcel, 6, new LatLngBounds(new LatLng(1, 1), new LatLng(2, 2)), 0);
        }, new TypedParcelCreator(4));
        assertLatLng(1, 2, polygon.corner2);
        assertLatLng(2, 1, polygon.corner4);
        assertLatLng(2, 2, polygon.latLngBounds.northeast);

        LatLngBounds bounds = roundTrip(new LatLngBounds(new LatLng(-1, -2), new LatLng(3, 4)), LatLngBounds.CREATOR);
        assertLatLng(-1, -2, bounds.southwest);
        assertLatLng(3, 4, bounds.northeast);
        assertLatLng(45.5, -122.25, roundTrip(new LatLng(45.5, -122.25), LatLng.CREATOR));

        ObjectWrapper image = new ObjectWrapper("bitmap");
        // BitmapDescriptor2 reaches the wrapper through a nested BitmapDescriptor, and the same
        // wrapper instance must come back.
        assertSame(image, roundTrip(new BitmapDescriptor2(image), BitmapDescriptor2.CREATOR).descriptor.descriptor);
    }

    @Test
    public void rulesOfCapsPatternsAndSpans() {
        // A CustomCap needs a bitmap and a width above zero: null gives NullPointerException, and
        // 0 or -1 gives IllegalArgumentException.
        assertThrows(NullPointerException.class, () -> new CustomCap(null, 1f));
        BitmapDescriptor bitmap = new BitmapDescriptor(new ObjectWrapper("cap"));
        assertThrows(IllegalArgumentException.class, () -> new CustomCap(bitmap, 0f));
        assertThrows(IllegalArgumentException.class, () -> new CustomCap(bitmap, -1f));

        // A negative length is clamped to 0 in both length and value, and toString names kind 0
        // Dash and kind 1 Gap, followed by the length.
        StrokePattern clamped = new StrokePattern(-3f, 0);
        assertEquals(0f, clamped.length, 0f);
        assertEquals(0f, clamped.value, 0f);
        assertEquals("[Dash: length=0.0]", clamped.toString());
        assertEquals("[Gap: length=2.0]", new StrokePattern(2f, 1).toString());

        // A StyleSpan needs a length above zero, so 0.0 and -2.0 are both refused.
        SegmentStyle style = new SegmentStyle(1f, 0, 0, true, null);
        assertThrows(IllegalArgumentException.class, () -> new StyleSpan(style, 0.0));
        assertThrows(IllegalArgumentException.class, () -> new StyleSpan(style, -2.0));
    }

    @Test
    public void unknownFieldsAreSkippedAndBadHeadersRefused() {
        // Field 9 is a string the point reader does not use, and field 77 is an id it does not
        // know. Both are passed over by their header sizes, so latitude 7 and longitude 8 still
        // come from fields 2 and 3.
        LatLng point = readFields(parcel -> {
            ParcelWriter.writeString(parcel, 9, "unknown");
            ParcelWriter.writeHeader(parcel, 2, 8);
            parcel.writeDouble(7.0);
            ParcelWriter.writeHeader(parcel, 77, 4);
            parcel.writeInt(123);
            ParcelWriter.writeHeader(parcel, 3, 8);
            parcel.writeDouble(8.0);
        }, LatLng.CREATOR);
        assertLatLng(7, 8, point);

        // An outer header with id 20294 instead of 20293 is refused with BadParcelableException.
        assertThrows(BadParcelableException.class, () -> read(parcel -> {
            int start = ParcelWriter.beginObjectHeader(parcel, 20294);
            ParcelWriter.finishObjectHeader(parcel, start);
        }, LatLng.CREATOR));
        // Field 2 declares 4 bytes though a latitude needs 8, and the reader refuses the mismatch
        // with BadParcelableException.
        assertThrows(BadParcelableException.class, () -> readFields(parcel -> {
            ParcelWriter.writeHeader(parcel, 2, 4);
            parcel.writeDouble(7.0);
        }, LatLng.CREATOR));
    }
}
