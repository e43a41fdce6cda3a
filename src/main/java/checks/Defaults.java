/*
 * Static checks that throw on a null value or a false condition and otherwise return the value
 * unchanged, so they can wrap an expression.
 */
package checks;

/** Argument and state checks. */
public final class Defaults {

    private Defaults() {}

    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /**
     * Takes the message first and the condition second; the message becomes text through
     * String.valueOf, so a null message reads as "null".
     */
    public static void checkState(Object message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}
