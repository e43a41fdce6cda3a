/*
 * A Cap with only its kind set, so it writes no width field and a null binder in field 3.
 */
package app.map.model;

/** A cap drawn without a bitmap. */
public final class DefaultCap extends Cap {

    public DefaultCap(int kind) {
        super(kind, null, null);
    }
}
