package unnamed;

public final class Checks {
    /** A failed check of state: throws IllegalStateException with the message. */
    public static void reportFailure(String message) {
        throw new IllegalStateException(message);
    }
}
