/*
 * Parses the field-numbered layout. readHeader validates an object's header and returns its end;
 * the caller then loops, reading one header int per field, and each typed reader takes that
 * header, gets the body size from readSize and reads the value. Primitive readers insist on the
 * exact size, while object readers treat size 0 as null and always leave the position at the
 * body's end. ensureEnd closes the object.
 */
package serialization;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

/** Reads back the fields that parcel.ParcelWriter writes. */
public final class ParcelReader {

    private ParcelReader() {}

    /**
     * Reads an object's header, checks that it is one for id 20293 and returns the position where
     * the object ends.
     */
    public static int readHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // The char cast keeps the header's low 16 bits, the id; this check runs after readSize, so
        // a long-form size int has already been consumed.
        if ((char) header != 20293) {
            throw new BadParcelableException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // end < start catches a negative or overflowing size, such as a long-form size of -1; end
        // past dataSize catches a body longer than the parcel.
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    /** Fails unless the reader stands exactly at the object's end. */
    public static void ensureEnd(Parcel parcel, int end) {
        // A field that read past its size, or a loop that stopped early, leaves the position away
        // from end and fails here.
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Skipping by the declared size works for both header forms, because readSize has already
        // read any long-form size int.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Returns the size of a field's body and leaves the position at the body. */
    public static int readSize(Parcel parcel, int header) {
        // A header is long form only when all 16 high bits are set. For example, 0x00080002 gives
        // size 8 straight from the header, while 0xFFFF0002 takes the size from the next int.
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            return (header >> 16) & 0xFFFF;
        }
        return parcel.readInt();
    }

    public static void checkSize(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new BadParcelableException("Expected size " + expected + " got " + size + " at " + parcel.dataPosition());
        }
    }

    public static int readInt(Parcel parcel, int header) {
        checkSize(parcel, readSize(parcel, header), 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        checkSize(parcel, readSize(parcel, header), 8);
        return parcel.readLong();
    }

    public static float readFloat(Parcel parcel, int header) {
        checkSize(parcel, readSize(parcel, header), 4);
        return parcel.readFloat();
    }

    public static double readDouble(Parcel parcel, int header) {
        checkSize(parcel, readSize(parcel, header), 8);
        return parcel.readDouble();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        // Any nonzero int reads as true; the body must still be exactly 4 bytes.
        return readInt(parcel, header) != 0;
    }

    public static Float readFloatObject(Parcel parcel, int header) {
        return isEmpty(parcel, header, 4) ? null : parcel.readFloat();
    }

    public static Long readLongObject(Parcel parcel, int header) {
        return isEmpty(parcel, header, 8) ? null : parcel.readLong();
    }

    public static String readString(Parcel parcel, int header) {
        return readObject(parcel, header, Parcel::readString);
    }

    public static byte[] readByteArray(Parcel parcel, int header) {
        return readObject(parcel, header, Parcel::createByteArray);
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        return readObject(parcel, header, Parcel::readBundle);
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        return readObject(parcel, header, Parcel::readStrongBinder);
    }

    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readObject(parcel, header, creator::createFromParcel);
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readObject(parcel, header, body -> body.createTypedArrayList(creator));
    }

    public static ArrayList<String> readStringList(Parcel parcel, int header) {
        return readObject(parcel, header, Parcel::createStringArrayList);
    }

    /** True for a field of size 0, the null value; otherwise checks the fixed size. */
    private static boolean isEmpty(Parcel parcel, int header, int expected) {
        int size = readSize(parcel, header);
        // A zero-size field stands for null, so the boxed readers return null instead of failing
        // the size check.
        if (size == 0) {
            return true;
        }
        checkSize(parcel, size, expected);
        return false;
    }

    /** Reads a field's body, null when it is empty, and leaves the position at its end. */
    private static <T> T readObject(Parcel parcel, int header, Function<Parcel, T> body) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // start is recorded before this check, and an empty field's body position is also its end,
        // so returning here leaves the reader in the right place.
        if (size == 0) {
            return null;
        }
        T value = body.apply(parcel);
        // Setting the position from the declared size makes the next field start in the right
        // place even when the body reader used a different number of bytes.
        parcel.setDataPosition(start + size);
        return value;
    }
}
