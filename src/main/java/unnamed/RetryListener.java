package unnamed;

/** Told when a request is to be tried again, and whether the network allows it. */
public interface RetryListener {
    void onRetry(Request request, int retryCount, boolean networkAvailable);
}
