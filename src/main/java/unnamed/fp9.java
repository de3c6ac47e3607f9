package unnamed;

public final class fp9 {
    /** Throws IllegalStateException with the message; it never returns. */
    public static void p(String message) {
        throw new IllegalStateException(message);
    }
}
