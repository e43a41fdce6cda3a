// Stand-in for the map engine's side of a marker (IMarkerDelegate): keeps the marker's state and
// answers its calls from it. The engine itself can't be had here.
package engine;

import delegate.IMarkerDelegate;
import delegate.ParcelHelper;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

/** A marker as the engine holds it. */
public final class EngineMarker extends EngineObject {
    public String title;
    public String snippet;
    public LatLng position;
    public boolean visible = true;
    public IBinder icon;
    public float alpha = 1.0f;
    public boolean removed;

    public EngineMarker(String id) {
        super(IMarkerDelegate.DESCRIPTOR, id, 0, 16, 17);
    }

    @Override
    protected boolean answer(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 2: reply.writeString(title); break;
            case 3: position = ParcelHelper.readParcelable(data, LatLng.CREATOR); break;
            case 4: ParcelHelper.writeParcelable(reply, position); break;
            case 5: title = data.readString(); break;
            case 6: reply.writeString(snippet); break;
            case 7: snippet = data.readString(); break;
            case 11: removed = true; break;
            case 13: reply.writeInt(visible ? 1 : 0); break;
            case 18: icon = data.readStrongBinder(); break;
            case 27: alpha = data.readFloat(); break;
            default: return false;
        }
        return true;
    }
}
