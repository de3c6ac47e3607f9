package unnamed;

public final class Logger2 {
    /** Throws IllegalArgumentException with the message; it never returns. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void warn(String message) {
        android.util.Log.w("Logger2", message);
    }
}
