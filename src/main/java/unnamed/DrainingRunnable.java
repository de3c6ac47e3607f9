package unnamed;

/** Runs the task, then lets the store start the next queued one; kind picks the body. */
public final class DrainingRunnable implements Runnable {
    public final ScreenshotStore store;
    public final int kind;
    public final Runnable task;

    public DrainingRunnable(ScreenshotStore store, int kind, Runnable task) {
        this.store = store;
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            store.runNextTask();
        }
    }
}
