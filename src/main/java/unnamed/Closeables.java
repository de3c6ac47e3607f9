package unnamed;

import java.io.Closeable;

public final class Closeables {
    /** Closes after a failure; a failure of the close is added to the first one. */
    public static void closeWithCause(Closeable closeable, Throwable cause) {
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
