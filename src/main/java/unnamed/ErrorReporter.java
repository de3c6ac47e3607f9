package unnamed;

public final class ErrorReporter {
    /**
     * Throws IllegalStateException with the message; it never returns.
     */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Throws IndexOutOfBoundsException; it never returns.
     */
    public static void outOfRange() {
        throw new IndexOutOfBoundsException();
    }

    /**
     * Throws IllegalStateException with the message; it never returns.
     */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Reports a required value that is null: throws NullPointerException with the message. */
    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }
}
