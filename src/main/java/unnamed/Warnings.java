package unnamed;

/** Failed requirements and checks, with their messages. */
public final class Warnings {
    /** Throws IllegalArgumentException with the message; it never returns. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed requirement on an argument: throws IllegalArgumentException. */
    public static void warn(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed check of state: throws IllegalStateException. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
