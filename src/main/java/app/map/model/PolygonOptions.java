/*
 * Carries a polygon's points, holes and drawing style, and writes them as one parcel object with
 * numbered fields 2 to 12. The no-argument constructor gives empty point and hole lists, width 10,
 * joint type 0 and null spans. The full constructor stores the caller's values as given.
 * writeToParcel only reads fields, so serializing never changes the object, and the same object
 * can be written more than once.
 */
package app.map.model;

import parcel.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PolygonOptions> CREATOR = new PolygonOptionsCreator(0);
    /**
     * Final but not copied, so its contents can still change after construction and between
     * writes.
     */
    public final ArrayList holes;
    public boolean clickable;
    public int color;
    public boolean geodesic;
    public final int jointType;
    public final List spans;
    public final List points;
    public float rotation;
    public float width;
    public boolean visible;
    public int zIndex;

    public PolygonOptions() {
        this.width = 10.0f;
        this.color = -16777216;
        this.zIndex = 0;
        this.rotation = 0.0f;
        this.visible = true;
        this.geodesic = false;
        this.clickable = false;
        this.jointType = 0;
        // Left null, so field 12 is handed a null list on every write from a default-built object.
        this.spans = null;
        this.points = new ArrayList();
        this.holes = new ArrayList();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeList(dest, 2, this.points);
        // Field 3 is framed by hand, with a nested header around Parcel.writeList. When holes is
        // null the whole field is skipped, header included, and only the full constructor can make
        // it null.
        if (this.holes != null) {
            int start2 = ParcelWriter.beginObjectHeader(dest, 3);
            dest.writeList(this.holes);
            ParcelWriter.finishObjectHeader(dest, start2);
        }
        // Fields 4 to 11 each use size 4, matching the one int or float that follows. Booleans go
        // out as 1 or 0.
        ParcelWriter.writeHeader(dest, 4, 4);
        dest.writeFloat(this.width);
        ParcelWriter.writeHeader(dest, 5, 4);
        dest.writeInt(this.color);
        ParcelWriter.writeHeader(dest, 6, 4);
        dest.writeInt(this.zIndex);
        ParcelWriter.writeHeader(dest, 7, 4);
        dest.writeFloat(this.rotation);
        ParcelWriter.writeHeader(dest, 8, 4);
        dest.writeInt(this.visible ? 1 : 0);
        ParcelWriter.writeHeader(dest, 9, 4);
        dest.writeInt(this.geodesic ? 1 : 0);
        ParcelWriter.writeHeader(dest, 10, 4);
        dest.writeInt(this.clickable ? 1 : 0);
        ParcelWriter.writeHeader(dest, 11, 4);
        dest.writeInt(this.jointType);
        ParcelWriter.writeList(dest, 12, this.spans);
        ParcelWriter.finishObjectHeader(dest, start);
    }

    /**
     * The lists are kept by reference, so later changes by the caller to points, holes or spans
     * appear in the next parcel.
     */
    public PolygonOptions(
            ArrayList points,
            ArrayList holes,
            float width,
            int color,
            int zIndex,
            float rotation,
            boolean visible,
            boolean geodesic,
            boolean clickable,
            int jointType,
            ArrayList spans) {
        this.points = points;
        this.holes = holes;
        this.width = width;
        this.color = color;
        this.zIndex = zIndex;
        this.rotation = rotation;
        this.visible = visible;
        this.geodesic = geodesic;
        this.clickable = clickable;
        this.jointType = jointType;
        this.spans = spans;
    }
}
