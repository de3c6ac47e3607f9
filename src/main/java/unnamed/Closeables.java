package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class Closeables {
    /**
     * Closes the resource after a block ended; when the block threw cause, a failure to close is
     * added to it as suppressed.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
