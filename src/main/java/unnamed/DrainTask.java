/*
 * Running it clears everything still posted to the executor's handler.
 */
package unnamed;

/** Drains a dispatcher's queue on its executor. */
public final class DrainTask implements Runnable {
    public final MainExecutor executor;
    public final int kind;

    public DrainTask(MainExecutor executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // A null token makes the handler drop all its pending callbacks and messages.
        executor.handler.removeCallbacksAndMessages(null);
    }
}
