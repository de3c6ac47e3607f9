package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;

/** Closing after a failure: an error from close is added to the failure as suppressed. */
public final class Closeables {
    /** Closes after a failure: an error from close is added to the failure. */
    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable e) {
            if (cause != null) {
                cause.addSuppressed(e);
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof Error) {
                throw (Error) e;
            } else if (e instanceof IOException) {
                throw new UncheckedIOException((IOException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /** The same close after a failure, under the name that other callers use. */
    public static void closeWithCause(Closeable closeable, Throwable cause) {
        closeSuppressed(closeable, cause);
    }

    public static void close(Closeable closeable, Throwable cause) {
        closeSuppressed(closeable, cause);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        closeSuppressed(closeable, cause);
    }
}
