/*
 * Builds the field-numbered parcel layout that serialization.ParcelReader reads. Fixed-size values
 * get a header that states their size up front. Variable-size values get a placeholder size from
 * beginObjectHeader, then their body, then finishObjectHeader, which goes back and patches in the
 * real length. Begin and finish calls must pair up and nest properly, because the position each
 * begin returns is the only record of where its size slot is.
 */
package parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.function.BiConsumer;

/**
 * Writes objects as numbered fields. Each field starts with one int: the field id in its low 16
 * bits and the body's size in its high 16 bits, or 0xFFFF there and the size in the next int. A
 * null object value is left out.
 */
public final class ParcelWriter {

    private ParcelWriter() {}

    /** Writes the header of a field whose body has the given size. */
    public static void writeHeader(Parcel parcel, int id, int size) {
        // A size of exactly 0xFFFF also takes the long form, because that value in the high bits
        // is the marker meaning the size follows. For example, id 3 with size 4 is the single int
        // 0x00040003, while size 70000 becomes 0xFFFF0003 followed by 70000.
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /**
     * Opens a field of yet unknown size and returns the position of its body, which is handed to
     * finishObjectHeader once the body is written.
     */
    public static int beginObjectHeader(Parcel parcel, int id) {
        // Always uses the long form, because the size is unknown until the body is written; the 0
        // is the slot patched later.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Fills in the size of the field opened at start. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the placeholder size int. For example, a header at 100 puts the size slot
        // at 104; a body from 108 to 140 writes 32 at 104, and the position then returns to 140.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** Written even for a null binder. */
    public static void writeIBinder(Parcel parcel, int id, IBinder binder) {
        int start = beginObjectHeader(parcel, id);
        parcel.writeStrongBinder(binder);
        finishObjectHeader(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        // The flags are passed on to the value's own writeToParcel.
        writeObject(parcel, id, value, (body, parcelable) -> parcelable.writeToParcel(body, flags));
    }

    /** Writes the typed list that ParcelReader.readTypedList reads back. */
    public static void writeList(Parcel parcel, int id, List list) {
        writeObject(parcel, id, list, Parcel::writeTypedList);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] bytes) {
        writeObject(parcel, id, bytes, Parcel::writeByteArray);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        writeObject(parcel, id, value, Parcel::writeString);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
        writeObject(parcel, id, bundle, Parcel::writeBundle);
    }

    public static void writeLongObject(Parcel parcel, int id, Long value) {
        if (value == null) {
            return;
        }
        // The header promises 8 bytes, which writeLong supplies; ParcelReader.readLongObject
        // checks that size.
        writeHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void writeFloatObject(Parcel parcel, int id, Float value) {
        if (value == null) {
            return;
        }
        writeHeader(parcel, id, 4);
        parcel.writeFloat(value);
    }

    /** Writes a field of unknown size around the body; a null value is left out. */
    private static <T> void writeObject(Parcel parcel, int id, T value, BiConsumer<Parcel, T> body) {
        // A null value writes nothing at all, not even a header, so a reader sees the field as
        // absent and keeps its default.
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        body.accept(parcel, value);
        finishObjectHeader(parcel, start);
    }
}
