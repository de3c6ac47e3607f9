package unnamed;

/** The result of an RPC, settled or not. */
public final class PendingResult {
    public final Object result;

    public PendingResult(Object result) {
        this.result = result;
    }

    public Object getResult() {
        return result;
    }

    /** The result is settled, so the listener runs at once on the executor. */
    public void addListener(Runnable listener, java.util.concurrent.Executor executor) {
        executor.execute(listener);
    }
}
