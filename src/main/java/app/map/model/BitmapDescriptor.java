package app.map.model;

import checks.Defaults;

import wrapper.IObjectWrapper;

/** Wraps an image used to draw map objects. */
public final class BitmapDescriptor {
    public final IObjectWrapper descriptor;

    public BitmapDescriptor(IObjectWrapper descriptor) {
        // Checked here because GroundOverlayOptions dereferences descriptor without its own null
        // test.
        Defaults.requireNonNull(descriptor);
        this.descriptor = descriptor;
    }
}
