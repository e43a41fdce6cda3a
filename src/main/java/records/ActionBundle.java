/*
 * Wraps a Bundle as a field-numbered object under header id 20293, with the bundle as field 2. A
 * null bundle leaves the object without fields, though its header and size are still written.
 */
package records;

import app.map.model.TypedParcelCreator;

import parcel.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** The bundle of a TransferItem, written inside it as field 3. */
public final class ActionBundle extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ActionBundle> CREATOR = new TypedParcelCreator(20);
    public final Bundle bundle;

    public ActionBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeBundle(dest, 2, this.bundle);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
