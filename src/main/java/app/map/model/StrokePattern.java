package app.map.model;

/**
 * Stroke pattern unit: a dash for type 0, otherwise a gap.
 */
public final class StrokePattern extends PatternItem {

    /** Pattern type; 0 is a dash. */
    public final int type;

    /** Length of the unit, never negative. */
    public final float length;

    public StrokePattern(float length, int type) {
        // Negative lengths clamp to 0, e.g. -3f becomes 0f; type 1 is passed up as 2, any other
        // type as 0.
        super(type == 1 ? 2 : 0, Math.max(length, 0.0f));
        this.type = type;
        this.length = Math.max(length, 0.0f);
    }

    @Override
    public final String toString() {
        // Any type other than 0 prints as a gap.
        switch (this.type) {
            case 0:
                return "[Dash: length=" + this.length + "]";
            default:
                return "[Gap: length=" + this.length + "]";
        }
    }
}
