/*
 * Holds one Bundle of setup values, kept by reference and never copied.
 */
package records;

import android.os.Bundle;

/** A bundle of setup values, read from type 19. */
public final class SetupBundle {
    public final Bundle bundle;

    public SetupBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
