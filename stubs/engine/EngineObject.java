// Stand-in for the map engine, which owns and draws the map's objects and can't be had here: the
// engine's side of one remote object. It keeps the object's id and answers its id, equals and hash
// code calls; EngineMarker and EngineGroundOverlay answer the rest of theirs.
package engine;

import binder.RemoteStub;

import delegate.ICircleDelegate;

import remote.IRemoteCircle;
import remote.IRemoteMarker;
import remote.IRemoteTile;

import android.os.IBinder;
import android.os.Parcel;

/** The engine's side of a remote object; RemoteStub checks each call's interface token first. */
public class EngineObject extends RemoteStub {
    public final String id;
    private final int idCode;
    private final int equalsCode;
    private final int hashCodeCode;

    /** An idCode of 0 means the kind has no id call. */
    public EngineObject(String descriptor, String id, int idCode, int equalsCode, int hashCodeCode) {
        super(descriptor, 0);
        this.id = id;
        this.idCode = idCode;
        this.equalsCode = equalsCode;
        this.hashCodeCode = hashCodeCode;
    }

    public static EngineObject circle(String id) {
        return new EngineObject(ICircleDelegate.DESCRIPTOR, id, 2, 17, 18);
    }

    public static EngineObject remoteCircle(String id) {
        return new EngineObject(IRemoteCircle.DESCRIPTOR, id, 2, 19, 20);
    }

    public static EngineObject remoteMarker(String id) {
        return new EngineObject(IRemoteMarker.DESCRIPTOR, id, 2, 15, 16);
    }

    public static EngineObject remoteTile(String id) {
        return new EngineObject(IRemoteTile.DESCRIPTOR, id, 0, 8, 9);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        reply.writeNoException();
        if (code == equalsCode) {
            IBinder other = data.readStrongBinder();
            reply.writeInt(other == this ? 1 : 0);
        } else if (code == hashCodeCode) {
            reply.writeInt(id.hashCode());
        } else if (code == idCode) {
            reply.writeString(id);
        } else {
            return answer(code, data, reply);
        }
        return true;
    }

    /** Answers the calls of one kind beyond id, equals and hash code; false for an unknown code. */
    protected boolean answer(int code, Parcel data, Parcel reply) {
        return false;
    }
}
