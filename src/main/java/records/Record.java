/*
 * Holds a versioned, named record. The primitive versionCode and timestamp always have a value,
 * while the boxed longValue, floatValue and doubleValue can each be null, so a record may carry
 * any mix of them. Writing is handed to TypedParcelCreator.writeRecord, and CREATOR is a
 * TypedParcelCreator built with 26.
 */
package records;

import app.map.model.TypedParcelCreator;

import safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

/** A versioned, named record of values, written by TypedParcelCreator.writeRecord. */
public final class Record extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Record> CREATOR = new TypedParcelCreator(26);
    public final int versionCode;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Float floatValue;
    public final String stringValue;
    public final String source;
    public final Double doubleValue;

    public Record(int versionCode, String name, long timestamp, Long longValue, Float floatValue, String stringValue,
            String source, Double doubleValue) {
        this.versionCode = versionCode;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        this.floatValue = floatValue;
        this.stringValue = stringValue;
        this.source = source;
        this.doubleValue = doubleValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TypedParcelCreator.writeRecord(this, dest);
    }
}
