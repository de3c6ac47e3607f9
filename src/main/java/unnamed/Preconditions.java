package unnamed;

public final class Preconditions {
    /** Fails with the message when the condition does not hold. */
    public static void check(Object message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }
}
