package unnamed;

import android.os.Handler;

/** Runs work on the main thread through a handler made on first use. */
public final class MainThreadExecutor {
    public final Object lock = new Object();
    public volatile Handler mainHandler;
}
