package unnamed;

import java.io.Closeable;

public final class CloseableHelpers {
    /** Closes after a failure: an error from close is added to the failure. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        Closeables.closeSuppressed(closeable, cause);
    }
}
