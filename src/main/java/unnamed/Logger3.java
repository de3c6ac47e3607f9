package unnamed;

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
}
