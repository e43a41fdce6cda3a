/*
 * Wraps a remote IBinder together with the interface token that every request must start with.
 * Callers get a request from obtainParcel, write their arguments and pass it to transactAndRead or
 * transact, which always recycle the request. The reply is either returned for the caller to read
 * and recycle, or recycled here when the call fails.
 */
package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** The client side of one remote object. */
public class RemoteProxy implements IInterface {

    private final IBinder remote;
    private final String descriptor;

    public RemoteProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A request that starts with the interface token. */
    public final Parcel obtainParcel() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(descriptor);
        return request;
    }

    /**
     * Sends the request, checks the reply for an exception and returns the reply, which the caller
     * reads and recycles. The request is recycled here.
     */
    public final Parcel transactAndRead(Parcel request, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes this a two-way call that waits for the reply.
            remote.transact(code, request, reply, 0);
            // Rethrows any exception the other side wrote into the reply, before the caller reads
            // a result.
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
            // On failure the reply is never handed back, so it is recycled here to avoid leaking
            // it.
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
        return reply;
    }

    /** Like transactAndRead, but reads nothing back. */
    public final void transact(Parcel request, int code) throws RemoteException {
        // The reply is recycled at once, after readException has already checked it for a remote
        // failure.
        transactAndRead(request, code).recycle();
    }
}
