package unnamed;

import android.os.Looper;

public final class ThreadChecks {
    /** Fails unless called on the main thread. */
    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
