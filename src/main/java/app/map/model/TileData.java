/*
 * Holds a tile's pixel width, height and raw byte payload, and writes them as parcel fields 2, 3
 * and 4. The byte array is kept by reference, with no check against the stated dimensions.
 */
package app.map.model;

import parcel.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class TileData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TileData> CREATOR = new TypedParcelCreator(2);

    public final int width;

    public final int height;

    public final byte[] data;

    public TileData(byte[] data, int width, int height) {
        this.width = width;
        this.height = height;
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, 20293);
        // Width and height each get a 4-byte header matching their int.
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.width);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(this.height);
        // The payload is written last, after both dimensions, and the object header is closed
        // after it.
        ParcelWriter.writeByteArray(dest, 4, this.data);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
