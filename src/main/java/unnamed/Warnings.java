package unnamed;

public final class Warnings {
    /** Throws IllegalArgumentException with the message; it never returns. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
