/*
 * Wraps any object in a Binder that registers itself under one descriptor, so asInterface hands
 * back the same wrapper for a binder of this process and unwrap reads the held object out of it;
 * for any other binder, unwrap's cast throws ClassCastException.
 */
package wrapper;

import android.os.Binder;
import android.os.IBinder;

/** Holds any object and is itself the binder that carries it. */
public final class ObjectWrapper extends Binder implements IObjectWrapper {

    private static final String DESCRIPTOR = "wrapper.IObjectWrapper";

    private final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Null for null, the ObjectWrapper itself for one in this process. */
    public static IObjectWrapper asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IObjectWrapper local = (IObjectWrapper) binder.queryLocalInterface(DESCRIPTOR);
        // IInterface's only method is asBinder, so this lambda alone stands in for a binder from
        // elsewhere.
        return local != null ? local : () -> binder;
    }

    /** Gives back the object that a wrapper of this process holds. */
    public static Object unwrap(IObjectWrapper wrapper) {
        return ((ObjectWrapper) wrapper).wrapped;
    }
}
