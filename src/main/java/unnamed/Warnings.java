package unnamed;

import android.util.Log;

/** Failed requirements, and warnings that are only logged. */
public final class Warnings {
    /** Throws IllegalArgumentException with the message; it never returns. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Logs a failure that its caller turns into a missing result instead of an error. */
    public static void reportException(Exception e) {
        Log.w("Belnovo", "Write failed", e);
    }

    /** A failed requirement on an argument: throws IllegalArgumentException. */
    public static void warn(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed check of state: throws IllegalStateException. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed requirement on an argument: throws IllegalArgumentException with the message. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed requirement on an argument: throws IllegalArgumentException with the message. */
    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Logs a failed requirement without throwing. */
    public static void logFailure(String message) {
        Log.w("Belnovo", message);
    }

    /** Logs that a value was left out. */
    public static void emit() {
        Log.w("Belnovo", "Value left out");
    }

    /** An assertion that failed, with its message. */
    public static void h(Object message) {
        throw new AssertionError(message);
    }

    /** Logs a warning. */
    public static void k(String message) {
        android.util.Log.w("Belnovo", message);
    }

    /** Logs a message about the app's setup (a theme that lacks what a component needs). */
    public static void reportMessage(String message) {
        Log.w("Belnovo", message);
    }
}
