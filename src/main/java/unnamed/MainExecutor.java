/*
 * Posts tasks to one handler on the main looper, and works as an Executor for APIs that take one.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs tasks on the main thread. */
public final class MainExecutor implements java.util.concurrent.Executor {
    public static final MainExecutor INSTANCE = new MainExecutor();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final void post(Runnable task) {
        handler.post(task);
    }

    @Override
    public void execute(Runnable task) {
        post(task);
    }
}
