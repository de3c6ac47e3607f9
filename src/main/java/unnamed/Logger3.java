package unnamed;

import android.util.Log;

import kotlin.NoWhenBranchMatchedException;

public final class Logger3 {
    /** A when over a sealed type met a value it does not list; it never returns. */
    public static void noMatchingBranch() {
        throw new NoWhenBranchMatchedException();
    }

    /** No schema factory knows the message type. */
    public static void reportUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void warnUnknownKind() {
        Log.w("Logger", "Unknown kind");
    }

    public static void report(String prefix, Object value, String suffix) {
        Log.w("Logger", prefix + value + suffix);
    }

    /** Throws IllegalArgumentException with the message made of the three parts. */
    public static void illegalArgument(String prefix, Object value, String suffix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }
}
