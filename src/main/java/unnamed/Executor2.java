package unnamed;

import java.util.concurrent.Executor;

/** The camera's executor: runs each task on one background thread, in order. */
public final class Executor2 implements Executor {
    public final Executor thread = java.util.concurrent.Executors.newSingleThreadExecutor();

    @Override
    public final void execute(Runnable runnable) {
        thread.execute(runnable);
    }
}
