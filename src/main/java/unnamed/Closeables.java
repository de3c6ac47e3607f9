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
}
