/*
 * Supplies describeContents as 0, meaning no file descriptors are flattened, so subclasses only
 * write their fields.
 */
package safeparcel;

import android.os.Parcelable;

/** The Parcelable base of the options classes. */
public abstract class AbstractSafeParcelable implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}
