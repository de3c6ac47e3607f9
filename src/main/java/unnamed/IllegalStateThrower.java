package unnamed;

public final class IllegalStateThrower {
    /** Throws IllegalStateException with the message; it never returns. */
    public static void p(String message) {
        throw new IllegalStateException(message);
    }
}
