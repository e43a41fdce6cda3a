/*
 * Encodes binder call arguments in the plain layout, with no field headers: interfaces as strong
 * binders and parcelables behind a presence int. Reads must mirror writes in order and kind, since
 * nothing marks where a value ends.
 */
package delegate;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Writes and reads the arguments of binder calls. */
public final class ParcelHelper {

    private ParcelHelper() {}

    public static void writeInterface(Parcel parcel, IInterface value) {
        // A null interface is written as a null binder rather than skipped, so the argument always
        // takes its slot.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /** Writes a 1/0 presence int, then the parcelable if there is one. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // Any nonzero presence int counts as present; the creator then reads from the current
        // position.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Fails the call when the request holds more than the arguments read. */
    public static void checkInterface(Parcel parcel) {
        // dataAvail counts the bytes left after the position, so this is meant to run after every
        // argument has been read; for example, 8 bytes left over fail with unread size 8.
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
