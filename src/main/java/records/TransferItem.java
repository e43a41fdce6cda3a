/*
 * Holds a name, an ActionBundle, a source and a time in final fields. Writing goes through
 * TypedParcelCreator.writeTransferItem with the caller's flags, and CREATOR is a
 * TypedParcelCreator built with 21.
 */
package records;

import app.map.model.TypedParcelCreator;

import safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

/** A named item with its bundle, source and time, written by TypedParcelCreator.writeTransferItem. */
public final class TransferItem extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TransferItem> CREATOR = new TypedParcelCreator(21);
    public final String name;
    public final ActionBundle bundle;
    public final String source;
    public final long time;

    public TransferItem(String name, ActionBundle bundle, String source, long time) {
        this.name = name;
        this.bundle = bundle;
        this.source = source;
        this.time = time;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TypedParcelCreator.writeTransferItem(this, dest, flags);
    }
}
