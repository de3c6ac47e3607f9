/*
 * Adapts an Android Handler to Executor: each task is queued on the handler's looper and runs
 * later on that thread, not inline.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Runs tasks on the handler. */
public final class HandlerExecutor implements Executor {
    public final Handler handler;
    public final int kind;

    public HandlerExecutor(Handler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
