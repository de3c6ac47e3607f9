package unnamed;

import java.io.Closeable;

public final class Closeables {
    /** Closes after a failure: an error from close is added to the failure. */
    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable e) {
            cause.addSuppressed(e);
        }
    }

    /** The same close after a failure, under the name that other callers use. */
    public static void closeWithCause(Closeable closeable, Throwable cause) {
        closeSuppressed(closeable, cause);
    }
}
