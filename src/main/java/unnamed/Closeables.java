package unnamed;

import java.io.Closeable;

/** Closing after a failure: an exception from close is added to the failure as suppressed. */
public final class Closeables {
    public static void close(Closeable closeable, Throwable cause) {
        closeSuppressed(closeable, cause);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        closeSuppressed(closeable, cause);
    }

    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            if (cause != null) {
                cause.addSuppressed(closeFailure);
            }
        }
    }
}
