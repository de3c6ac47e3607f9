package unnamed;

public final class Warnings {
    /** Throws IllegalArgumentException with the message; it never returns. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Logs a failure that its caller turns into a missing result instead of an error. */
    public static void reportException(Exception e) {
        java.util.logging.Logger.getLogger("unnamed").log(java.util.logging.Level.WARNING, "write failed", e);
    }
}
