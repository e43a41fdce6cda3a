package wrapper;

import android.os.IInterface;

/** An object handed over a binder. */
public interface IObjectWrapper extends IInterface {
}
