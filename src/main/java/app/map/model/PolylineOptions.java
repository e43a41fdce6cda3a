/*
 * Describes a polyline's points, stroke, caps, joint type, dash pattern and style spans, and
 * writes them as parcel fields 2 to 13. Field initializers supply the defaults. The full
 * constructor keeps those defaults for caps and spans when it gets null. Spans are not sent as
 * stored: each one is copied with the polyline's current width and visibility. Changing those two
 * fields after spans are added still affects every span in the next parcel.
 */
package app.map.model;

import parcel.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PolylineOptions> CREATOR = new TypedParcelCreator(13);
    public List pattern = null;
    public final List points;
    public boolean visible = true;
    public List spans = new ArrayList();
    public float width = 10.0f;
    public int color = -16777216;
    public float zIndex = 0.0f;
    public boolean geodesic = false;
    public boolean clickable = false;
    public Cap startCap = new DefaultCap(0);
    public Cap endCap = new DefaultCap(0);
    public int jointType = 0;

    public PolylineOptions() {
        this.points = new ArrayList();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {

        int start = ParcelWriter.beginObjectHeader(dest, 20293);

        ParcelWriter.writeList(dest, 2, this.points);

        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeFloat(this.width);

        ParcelWriter.writeHeader(dest, 4, 4);
        dest.writeInt(this.color);

        ParcelWriter.writeHeader(dest, 5, 4);
        dest.writeFloat(this.zIndex);

        ParcelWriter.writeHeader(dest, 6, 4);
        dest.writeInt(this.visible ? 1 : 0);

        ParcelWriter.writeHeader(dest, 7, 4);
        dest.writeInt(this.geodesic ? 1 : 0);

        ParcelWriter.writeHeader(dest, 8, 4);
        dest.writeInt(this.clickable ? 1 : 0);

        // Caps are turned into parcelables only at write time. The full constructor replaces a cap
        // only with a non-null one.
        ParcelWriter.writeParcelable(dest, 9, this.startCap.toParcelable(), flags);

        ParcelWriter.writeParcelable(dest, 10, this.endCap.toParcelable(), flags);

        ParcelWriter.writeHeader(dest, 11, 4);
        dest.writeInt(this.jointType);

        // Pattern is written as stored and may be null, which is both its default and what the
        // full constructor allows.
        ParcelWriter.writeList(dest, 12, this.pattern);

        // Each span is rewritten with this polyline's width and visibility.
        List spanList = this.spans;
        // Sized to the span count up front. An empty span list skips the loop and writes an empty
        // list as field 13.
        ArrayList restyledSpans = new ArrayList(spanList.size());
        for (Object item : spanList) {
            // The cast requires every element of spans to be a StyleSpan.
            StyleSpan span = (StyleSpan) item;
            SegmentStyle style = span.style;
            // Keeps the span's color, stroke color and bitmap but overrides width and visibility.
            // For example, a span built with width 4 on a polyline of width 10 is sent with width
            // 10.
            SegmentStyle restyled = new SegmentStyle(this.width, style.color, style.strokeColor, this.visible, style.bitmap);
            // Reuses the stored length, which already passed StyleSpan's positive-length check, so
            // this rebuild cannot fail on it.
            StyleSpan restyledSpan = new StyleSpan(restyled, span.length);
            restyledSpans.add(restyledSpan);
        }
        ParcelWriter.writeList(dest, 13, restyledSpans);

        ParcelWriter.finishObjectHeader(dest, start);
    }

    /**
     * Points and pattern are stored as given, null included. A null cap or null spans leaves the
     * field default in place.
     */
    public PolylineOptions(ArrayList points, float width, int color, float zIndex, boolean visible, boolean geodesic, boolean clickable, Cap startCap, Cap endCap, int jointType, ArrayList pattern, ArrayList spans) {
        this.points = points;
        this.width = width;
        this.color = color;
        this.zIndex = zIndex;
        this.visible = visible;
        this.geodesic = geodesic;
        this.clickable = clickable;
        if (startCap != null) {
            this.startCap = startCap;
        }
        if (endCap != null) {
            this.endCap = endCap;
        }
        this.jointType = jointType;
        this.pattern = pattern;
        if (spans != null) {
            this.spans = spans;
        }
    }
}
