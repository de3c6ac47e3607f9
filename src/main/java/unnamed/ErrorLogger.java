package unnamed;

public final class ErrorLogger {
    /** Throws IllegalStateException with the message and its cause; it never returns. */
    public static void log(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }
}
