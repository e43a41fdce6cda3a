/*
 * Describes a line cap drawn with a bitmap, keeping the bitmap and reference width both locally
 * and in the parent Cap.
 */
package app.map.model;

import checks.Defaults;

/**
 * A cap drawn with a custom bitmap at a given reference width.
 */
public final class CustomCap extends Cap {

    public final BitmapDescriptor bitmapDescriptor;
    public final float refWidth;

    public CustomCap(BitmapDescriptor bitmapDescriptor, float refWidth) {
        super(3,
                Defaults.checkNotNull(bitmapDescriptor, "bitmapDescriptor must not be null"),
                refWidth);
        // Runs after super(): a null bitmap fails first, during argument evaluation, and only then
        // does a zero or negative width throw.
        if (refWidth <= 0) {
            throw new IllegalArgumentException("refWidth must be positive");
        }
        this.bitmapDescriptor = bitmapDescriptor;
        this.refWidth = refWidth;
    }

    @Override
    public final String toString() {
        return "[CustomCap: bitmapDescriptor=" + this.bitmapDescriptor + " refWidth=" + this.refWidth + "]";
    }
}
