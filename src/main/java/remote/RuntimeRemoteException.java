/*
 * Lets a failed binder call travel up as an unchecked exception, keeping the RemoteException as
 * its cause.
 */
package remote;

import android.os.RemoteException;

/** An unchecked wrapper of a RemoteException. */
public final class RuntimeRemoteException extends RuntimeException {

    public RuntimeRemoteException(RemoteException cause) {
        super(cause);
    }
}
