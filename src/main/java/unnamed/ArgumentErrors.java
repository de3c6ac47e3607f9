package unnamed;

/** Raises an error for a bad argument. */
public final class ArgumentErrors {
    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
