package unnamed;

import java.util.NoSuchElementException;

/** Failed checks: each throws, so the statement after the call is never reached. */
public final class AppLog {
    /** A failed check of state: throws IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A search that found nothing: throws NoSuchElementException with the message. */
    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
