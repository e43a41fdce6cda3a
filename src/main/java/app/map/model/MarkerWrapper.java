package app.map.model;

import delegate.IMarkerDelegate;

/**
 * Final variant of {@link Marker}.
 */
public final class MarkerWrapper extends Marker {

    /**
     * Adds no behaviour; Marker's constructor still checks the delegate.
     */
    public MarkerWrapper(IMarkerDelegate delegate) { super(delegate); }
}
