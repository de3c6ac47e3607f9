package unnamed;

import android.util.Log;

import java.util.NoSuchElementException;

/** Failed checks, each of which throws, and failures that are only logged. */
public final class AppLog {
    /** A failed check of state: throws IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A search that found nothing: throws NoSuchElementException with the message. */
    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    /** A failure that the caller goes on from: only logged. */
    public static void log(String message) {
        Log.w("Belnovo", message);
    }
}
