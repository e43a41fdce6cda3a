/*
 * Robolectric tests that drive client-side map handles (markers, circles, ground overlays, remote
 * ids and tile providers) over binder transactions to engine stubs in the same process, then read
 * the results back. Each test builds an engine object, wraps it in a delegate proxy and then in a
 * handle, calls the handle, and checks either the engine's public fields or the values the handle
 * returns. The engine objects are state shared by both sides, so the tests sometimes change an
 * engine field directly and then read it back through the handle.
 */
package app.map.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import binder.RemoteProxy;

import delegate.CircleDelegateProxy;
import delegate.GroundOverlayDelegateProxy;
import delegate.ITileProviderDelegate;
import delegate.MarkerDelegateProxy;
import delegates.TileProviderProxy;
import engine.EngineGroundOverlay;
import engine.EngineMarker;
import engine.EngineObject;
import engine.EngineTileOverlay;
import remote.IRemoteCircleImpl;
import remote.IRemoteMarkerImpl;
import remote.IRemoteTileImpl;
import remote.RuntimeRemoteException;
import wrapper.ObjectWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The Robolectric runner supplies working Parcel and Binder classes, so these transactions run
 * inside the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteHandlesTest {

    @Test
    public void markerDrivesTheEnginesMarker() {
        EngineMarker engine = new EngineMarker("m1");
        // Each marker call becomes a transaction that EngineMarker answers by its code; for
        // example, the title is written with code 5 and read with code 2.
        Marker marker = new Marker(new MarkerDelegateProxy(engine));
        marker.setTitle("title");
        marker.setSnippet("snippet");
        marker.setPosition(new LatLng(1.5, -2.5));
        assertEquals("title", marker.getTitle());
        assertEquals("snippet", marker.getSnippet());
        assertEquals(-2.5, marker.getPosition().longitude, 0.0);
        assertTrue(marker.isVisible());
        // The field is changed on the engine without going through the marker, so the next
        // assertion shows that isVisible asks the engine rather than keeping a cached value.
        engine.visible = false;
        assertFalse(marker.isVisible());

        ObjectWrapper icon = new ObjectWrapper("icon");
        marker.setIcon(new BitmapDescriptor(icon));
        marker.setAlpha(0.25f);
        // The test expects the same icon object to reach the engine through readStrongBinder, not
        // a copy of it.
        assertSame(icon, engine.icon);
        assertEquals(0.25f, engine.alpha, 0f);

        // Handles are expected to be equal when they reach the same engine object, even through
        // different handle classes. EngineObject answers the equals code with 1 only when the
        // binder it reads back is itself. It answers the hash code with id.hashCode(), so the ids
        // "m1" and "m2" give different hashes.
        Marker same = new MarkerWrapper(new MarkerDelegateProxy(engine));
        Marker other = new Marker(new MarkerDelegateProxy(new EngineMarker("m2")));
        assertEquals(marker, same);
        assertEquals(marker.hashCode(), same.hashCode());
        assertNotEquals(marker, other);
        assertNotEquals(marker.hashCode(), other.hashCode());

        // Remove is code 11 on EngineMarker, which only sets the removed flag.
        marker.remove();
        assertTrue(engine.removed);
    }

    @Test
    public void markerRefusesNullPositionAndWrapsRemoteExceptions() {
        // The binder fails every transaction, as an engine that is gone would.
        Marker marker = new Marker(new MarkerDelegateProxy(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                throw new RemoteException("engine gone");
            }
        }));
        // This must throw IllegalArgumentException rather than RuntimeRemoteException, so the null
        // check has to run before any transaction is sent.
        assertThrows(IllegalArgumentException.class, () -> marker.setPosition(null));
        // The checked RemoteException is expected to come back wrapped in the unchecked
        // RuntimeRemoteException, with the original kept as its cause.
        RuntimeRemoteException e = assertThrows(RuntimeRemoteException.class, marker::getTitle);
        assertTrue(e.getCause() instanceof RemoteException);
        // Setters are expected to wrap the failure the same way getters do.
        assertThrows(RuntimeRemoteException.class, () -> marker.setAlpha(1f));
    }

    @Test
    public void circleAndGroundOverlayHandles() {
        // A circle answers id with code 2, equals with code 17 and hash code with code 18.
        EngineObject engineCircle = EngineObject.circle("c1");
        CircleHandle circle = new CircleHandle(new CircleDelegateProxy(engineCircle));
        CircleHandle otherCircle = new CircleHandle(new CircleDelegateProxy(EngineObject.circle("c2")));
        assertEquals("c1", circle.getId());
        assertEquals(circle, new CircleHandle(new CircleDelegateProxy(engineCircle)));
        assertNotEquals(circle, otherCircle);
        assertEquals("c1".hashCode(), circle.hashCode());

        // Position (3, 4); bounds from southwest (1, 2) to northeast (5, 6).
        EngineGroundOverlay engineOverlay = new EngineGroundOverlay("g1", new LatLng(3, 4),
                new LatLngBounds(new LatLng(1, 2), new LatLng(5, 6)));
        GroundOverlayHandle overlay = new GroundOverlayHandle(new GroundOverlayDelegateProxy(engineOverlay));
        assertEquals("g1", overlay.getId());
        assertEquals(4, overlay.getPosition().longitude, 0.0);
        LatLngBounds bounds = overlay.getBounds();
        assertEquals(1, bounds.southwest.latitude, 0.0);
        assertEquals(6, bounds.northeast.longitude, 0.0);
        assertEquals(overlay, new GroundOverlayHandle(new GroundOverlayDelegateProxy(engineOverlay)));
        // Null position and bounds are allowed here, because only the id, equals and hash code
        // calls reach this engine object.
        assertNotEquals(overlay, new GroundOverlayHandle(new GroundOverlayDelegateProxy(
                new EngineGroundOverlay("g2", null, null))));
        assertEquals("g1".hashCode(), overlay.hashCode());
        // With the field set to null, the engine writes a null parcelable, and the handle is
        // expected to return null instead of failing.
        engineOverlay.position = null;
        assertNull(overlay.getPosition());
    }

    @Test
    public void remoteIds() {
        // The remote kinds use their own interface descriptors and call codes, but they follow the
        // same rules for id, equality and hash code.
        EngineObject engineCircle = EngineObject.remoteCircle("rc");
        RemoteCircleId circle = new RemoteCircleId(new IRemoteCircleImpl(engineCircle));
        assertEquals("rc", circle.getId());
        assertEquals(circle, new RemoteCircleId(new IRemoteCircleImpl(engineCircle)));
        assertNotEquals(circle, new RemoteCircleId(new IRemoteCircleImpl(EngineObject.remoteCircle("rc2"))));
        assertEquals("rc".hashCode(), circle.hashCode());

        EngineObject engineMarker = EngineObject.remoteMarker("rm");
        RemoteMarkerId marker = new RemoteMarkerId(new IRemoteMarkerImpl(engineMarker));
        assertEquals("rm", marker.getId());
        assertEquals(marker, new RemoteMarkerId(new IRemoteMarkerImpl(engineMarker)));
        assertNotEquals(marker, new RemoteMarkerId(new IRemoteMarkerImpl(EngineObject.remoteMarker("rm2"))));
        assertEquals("rm".hashCode(), marker.hashCode());

        // The tile kind is built with id code 0, which means it has no id call, so only equality
        // and hash code are checked for it.
        EngineObject engineTile = EngineObject.remoteTile("rt");
        RemoteTileId tile = new RemoteTileId(new IRemoteTileImpl(engineTile));
        assertEquals(tile, new RemoteTileId(new IRemoteTileImpl(engineTile)));
        assertNotEquals(tile, new RemoteTileId(new IRemoteTileImpl(EngineObject.remoteTile("rt2"))));
        // Comparing with null is expected to return false.
        assertFalse(tile.equals(null));
        assertEquals("rt".hashCode(), tile.hashCode());
    }

    @Test
    public void tileOverlayAsksTheProviderForTiles() throws RemoteException {
        // Bytes {1, 2, 3}, width 256, height 128.
        TileData tile = new TileData(new byte[] {1, 2, 3}, 256, 128);
        // The provider returns the tile for zoom levels up to 5 and null above that. So zoom 3
        // gets the tile and zoom 9 gets nothing.
        TileProviderStub stub = new TileProviderStub((x, y, zoom) -> zoom > 5 ? null : tile);
        OverlayOptions options = new OverlayOptions();
        options.iconHandle = stub;
        // After the parcel round trip, the same stub object is expected back. Visible and
        // clickable are expected to be true even though the test never sets them.
        OverlayOptions back = OptionsParcelTest.roundTrip(options, OverlayOptions.CREATOR);
        assertSame(stub, back.iconHandle);
        assertTrue(back.visible);
        assertTrue(back.clickable);

        // The engine sends transaction 1 with x, y and zoom to the provider's binder taken from
        // the round-tripped options.
        EngineTileOverlay engine = new EngineTileOverlay(back);
        TileData got = engine.getTile(1, 2, 3);
        assertEquals(256, got.width);
        assertEquals(128, got.height);
        assertEquals(Arrays.toString(new byte[] {1, 2, 3}), Arrays.toString(got.data));
        // Zoom 9 is above 5, so the provider returns null and getTile returns null.
        assertNull(engine.getTile(1, 2, 9));

        // A TileProviderProxy over a plain Binder is expected to come back as a proxy, not turned
        // into the local stub.
        options.iconHandle = new TileProviderProxy(new Binder(), "other", 4);
        assertTrue(OptionsParcelTest.roundTrip(options, OverlayOptions.CREATOR).iconHandle instanceof TileProviderProxy);
    }

    @Test
    public void tileProviderStubRefusesAWrongTokenAndExtraArguments() {
        TileProviderStub stub = new TileProviderStub((x, y, zoom) -> TileProvider.NO_TILE);
        // The same stub is reached under a different interface token, and the test expects a
        // SecurityException.
        RemoteProxy wrongToken = new RemoteProxy(stub, "another.Interface");
        Parcel request = wrongToken.obtainParcel();
        request.writeInt(1);
        request.writeInt(2);
        request.writeInt(3);
        assertThrows(SecurityException.class, () -> wrongToken.transactAndRead(request, 1));

        RemoteProxy proxy = new TileProviderProxy(stub, ITileProviderDelegate.DESCRIPTOR, 4);
        Parcel extra = proxy.obtainParcel();
        // Four ints are written where a tile request carries three (x, y and zoom), and the test
        // expects the extra data to be rejected.
        for (int i = 0; i < 4; i++) {
            extra.writeInt(i);
        }
        assertThrows(BadParcelableException.class, () -> proxy.transactAndRead(extra, 1));
    }
}
