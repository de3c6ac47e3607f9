package unnamed;

/**
 * A launched coroutine. Jobs are not rebuilt: cancelling one marks it, and a body that has
 * suspended is not resumed with a cancellation.
 */
public final class CancellableTask {
    public boolean cancelled;
    public Throwable cause;

    public void cancel(Throwable cause) {
        this.cancelled = true;
        this.cause = cause;
    }
}
