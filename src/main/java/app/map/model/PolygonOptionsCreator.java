/*
 * Rebuilds a PolygonOptions from a parcel. readHeader finds where the object ends, then a loop
 * reads one field header at a time and dispatches on its id until that end, and ensureEnd confirms
 * the last field stopped exactly there. Fields may arrive in any order or be missing; a missing
 * field keeps the default set before the loop (a null list, zero or false). The type field is
 * stored but plays no part in decoding.
 */
package app.map.model;

import serialization.ParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

/** Decodes what PolygonOptions.writeToParcel writes, fields 2 to 12. */
public final class PolygonOptionsCreator implements Parcelable.Creator<PolygonOptions> {

    public final int type;

    public PolygonOptionsCreator(int type) {
        this.type = type;
    }

    @Override
    public PolygonOptions createFromParcel(Parcel parcel) {
        // End position of this object's body; every field read below must finish at or before it.
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        ArrayList points = null;
        ArrayList holes = null;
        float width = 0.0f;
        int color = 0;
        int zIndex = 0;
        float rotation = 0.0f;
        boolean visible = false;
        boolean geodesic = false;
        boolean clickable = false;
        int jointType = 0;
        ArrayList spans = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The char cast keeps the header's low 16 bits, which hold the field id; the high bits
            // hold the size or the 0xFFFF long-form marker. For example, header 0x00040004 is
            // field 4 with a 4-byte body.
            switch ((char) readInt) {
                case 2:
                    points = ParcelReader.readTypedList(parcel, readInt, LatLng.CREATOR);
                    break;
                case 3: {
                    // A Parcel list of lists of LatLng inside its own header, read by hand.
                    int size = ParcelReader.readSize(parcel, readInt);
                    // Marks where the body starts, so the position can be moved past the whole
                    // field however much readList consumed.
                    int dataPosition = parcel.dataPosition();
                    holes = new ArrayList();
                    parcel.readList(holes, LatLng.class.getClassLoader());
                    // Jumps to the field's declared end; without this, a readList that read too
                    // little or too much would leave the loop reading from the middle of a field.
                    parcel.setDataPosition(dataPosition + size);
                    break;
                }
                case 4:
                    width = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 5:
                    color = ParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    zIndex = ParcelReader.readInt(parcel, readInt);
                    break;
                case 7:
                    rotation = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 8:
                    visible = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 9:
                    geodesic = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 10:
                    clickable = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 11:
                    jointType = ParcelReader.readInt(parcel, readInt);
                    break;
                case 12:
                    spans = ParcelReader.readTypedList(parcel, readInt, StyleSpan.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped by their declared size, so extra fields from a
                    // writer do not break decoding.
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureEnd(parcel, validateObjectHeader);
        return new PolygonOptions(points, holes, width, color, zIndex, rotation, visible, geodesic, clickable, jointType, spans);
    }

    @Override
    public PolygonOptions[] newArray(int size) {
        return new PolygonOptions[size];
    }
}
