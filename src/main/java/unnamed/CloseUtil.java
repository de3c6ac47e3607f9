package unnamed;

import java.io.Closeable;

public final class CloseUtil {
    /** Closes after a failure; an exception from close is added to the failure, not thrown. */
    public static void closeFinally(Closeable closeable, Throwable failure) {
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            failure.addSuppressed(closeFailure);
        }
    }
}
