package app.map.model;

import parcel.ParcelWriter;

import checks.Defaults;

import safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

/** A class that retains JSON styler options. */
public final class MapStyleOptions extends AbstractSafeParcelable {

    public static final Parcelable.Creator<MapStyleOptions> CREATOR = new TypedParcelCreator(10);

    /**
     * Creates a new {@code MapStyleOptions} from the given JSON string.
     */
    public MapStyleOptions(String json) {
        // A null string is rejected; the content is not checked as JSON here.
        Defaults.checkNotNull(json, "json must not be null");
        this.json = json;
    }

    /**
     * This string retains a JSON representation of styler options.
     */
    public final String json;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int dataPosition = ParcelWriter.beginObjectHeader(out, 20293);
        // The JSON goes as field 2, the only field written.
        ParcelWriter.writeString(out, 2, this.json);
        ParcelWriter.finishObjectHeader(out, dataPosition);
    }
}
