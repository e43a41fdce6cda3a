/*
 * Base of binder objects served from this process. It registers itself under its descriptor and,
 * for ordinary call codes, checks the caller's interface token before passing the call to the
 * subclass's three-argument onTransact.
 */
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** The local side of one remote object. */
public abstract class RemoteStub extends Binder implements IInterface {

    private final String descriptor;
    public final int type;

    protected RemoteStub(String descriptor, int type) {
        this.descriptor = descriptor;
        this.type = type;
        // Registers this object so that a caller in the same process gets it back from
        // queryLocalInterface instead of a proxy.
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are system calls, such as interface and ping queries,
        // which Binder answers itself without a token.
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // Throws when the request's token differs from descriptor, so the subclass only sees
        // requests meant for this interface.
        data.enforceInterface(descriptor);
        return onTransact(code, data, reply);
    }

    /** Answers one call whose interface token has been checked. */
    public abstract boolean onTransact(int code, Parcel dataIn, Parcel dataOut);
}
