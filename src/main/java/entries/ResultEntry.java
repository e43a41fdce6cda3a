/*
 * Holds a version number, a result code and an Intent in final fields, stored exactly as the
 * constructor receives them, with no checks.
 */
package entries;

import android.content.Intent;

/** A versioned result code and Intent, read from type 28. */
public final class ResultEntry {
    public final int version;
    public final int code;
    public final Intent intent;

    public ResultEntry(int version, int code, Intent intent) {
        this.version = version;
        this.code = code;
        this.intent = intent;
    }
}
