package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A queue of updates handled one at a time; once cancelled it takes no more.
 */
public final class SequentialScope {
    private final ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
    public volatile Throwable closedCause;
    public volatile boolean closed;

    public boolean offer(Object update) {
        if (closed) return false;
        return queue.offer(update);
    }

    /**
     * Closes the queue with the cause; queued updates stay until polled. interrupt is accepted for
     * the caller's form and changes nothing here.
     */
    public void cancel(Throwable cause, boolean interrupt) {
        closedCause = cause;
        closed = true;
    }

    /**
     * The next queued update, or ScopeMarker.EMPTY.
     */
    public Object poll() {
        Object next = queue.poll();
        return next != null ? next : ScopeMarker.EMPTY;
    }
}
