package unnamed;

/** Dispatches requests while the network is up; on the main thread it posts drain and retry tasks. */
public final class Dispatcher {
    public final Object context;
    public final Object mainExecutor;
    public final Object queue;
    public final Object retryListener;
    public int dispatched;

    public Dispatcher(Object context, MainExecutor mainExecutor, MainExecutor queue, RetryListener retryListener) {
        this.context = context;
        this.mainExecutor = mainExecutor;
        this.queue = queue;
        this.retryListener = retryListener;
    }

    public final void dispatch(Request request, int retryCount) {
        dispatched++;
    }
}
