package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * A job that completes once, with a value or a failure, and then runs its completion handlers.
 */
public class JobHandle {
    public static final Object ACTIVE = new Object() {
        @Override
        public String toString() {
            return "Active";
        }
    };

    private Object state = ACTIVE;
    private final List<JobNode> handlers = new ArrayList<>();

    public synchronized Object getState() {
        return state;
    }

    /**
     * Completes the job with the value; only the first completion counts.
     */
    public boolean complete(Object value) {
        List<JobNode> toRun;
        synchronized (this) {
            if (state != ACTIVE) return false;
            state = value;
            toRun = new ArrayList<>(handlers);
            handlers.clear();
        }
        Throwable cause = value instanceof CompletedExceptionally ? ((CompletedExceptionally) value).cause : null;
        for (JobNode node : toRun) {
            node.resumeCancelled(cause);
        }
        return true;
    }

    public boolean cancel(Throwable cause) {
        return complete(new CompletedExceptionally(cause == null ? new CancellationException("Job was cancelled") : cause));
    }

    /**
     * Runs the node when the job completes, or at once when it has completed already.
     */
    public void invokeOnCompletion(JobNode node) {
        node.job = this;
        Object current;
        synchronized (this) {
            current = state;
            if (current == ACTIVE) {
                handlers.add(node);
                return;
            }
        }
        node.resumeCancelled(current instanceof CompletedExceptionally ? ((CompletedExceptionally) current).cause : null);
    }
}
