package unnamed;

public final class ErrorHandler {
    /** A value that a switch does not know; it never returns. */
    public static void reportUnknown(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }
}
