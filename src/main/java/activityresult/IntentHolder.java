/*
 * Pairs an activity's returned Intent with its result code in two final fields; the constructor
 * stores both as given, with no checks.
 */
package activityresult;

import android.content.Intent;

/** An activity result: its Intent and result code, read from type 15. */
public final class IntentHolder {
    public final Intent data;
    public final int resultCode;

    public IntentHolder(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }
}
