/*
 * Hands a request back to its dispatcher's retry listener with the retry count raised by one.
 */
package unnamed;

/** Tries a request again through its dispatcher. */
public final class RetryTask implements Runnable {
    public final Dispatcher dispatcher;
    public final Request request;
    public final int retryCount;
    public final int kind;

    public RetryTask(Dispatcher dispatcher, Request request, int retryCount, int kind) {
        this.dispatcher = dispatcher;
        this.request = request;
        this.retryCount = retryCount;
        this.kind = kind;
    }

    /**
     * A task made with count 2 reports attempt 3, and the network is always reported as available.
     */
    @Override
    public final void run() {
        ((RetryListener) dispatcher.retryListener).onRetry(request, retryCount + 1, true);
    }
}
