/*
 * Holds a one-shot outcome that threads can wait for. set, setException and cancel all go through
 * settle, which stores the outcome under the object's monitor only if none is stored yet and wakes
 * every waiter. Both get methods block on that monitor and then unwrap the outcome, while toString
 * reads it without locking.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future settled once, by set, setException or cancel; value is null while pending, then the
 * result, a Failure or a CancellationState. done() runs once it settles.
 */
public abstract class AbstractFutureBase implements Future {
    /**
     * Stands in for a null result so that a null value can keep meaning pending; set(null) stores
     * this, and outcome() turns it back into null.
     */
    private static final Object NULL = new Object();

    public volatile Object value;

    public static final class Failure {
        public final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    public void done() {
    }

    public String pendingToString() {
        return null;
    }

    private boolean settle(Object outcome) {
        synchronized (this) {
            // The first settlement wins: a later set, setException or cancel returns false and
            // leaves value unchanged.
            if (value != null) return false;
            value = outcome;
            notifyAll();
        }
        // Runs outside the lock, once, on the thread whose settle succeeded.
        done();
        return true;
    }

    public boolean set(Object result) {
        return settle(result == null ? NULL : result);
    }

    public boolean setException(Throwable exception) {
        return settle(new Failure(exception));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Only records the outcome: mayInterruptIfRunning is stored in the state, and no thread is
        // interrupted here.
        return settle(new CancellationState(mayInterruptIfRunning));
    }

    @Override
    public boolean isCancelled() {
        return value instanceof CancellationState;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        // The wait sits in a loop, so a spurious wakeup goes back to waiting until a value is
        // stored.
        synchronized (this) {
            while (value == null) wait();
        }
        return outcome();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is absolute, so each wakeup recomputes the time left. For example, a 100 ms
        // timeout woken after 40 ms waits at most 60 ms more, and a zero timeout on a pending
        // future throws TimeoutException at once.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (value == null) {
                long left = deadline - System.nanoTime();
                if (left <= 0) throw new TimeoutException();
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return outcome();
    }

    private Object outcome() throws ExecutionException {
        Object current = value;
        // A cancelled future throws CancellationException and a failed one wraps its exception in
        // ExecutionException; any other value is the result.
        if (current instanceof CancellationState) throw new CancellationException("Task was cancelled.");
        if (current instanceof Failure) throw new ExecutionException(((Failure) current).exception);
        return current == NULL ? null : current;
    }

    @Override
    public String toString() {
        Object current = value;
        String state = current == null ? "PENDING" + (pendingToString() != null ? ", info=[" + pendingToString() + "]" : "")
                : current instanceof CancellationState ? "CANCELLED"
                : current instanceof Failure ? "FAILURE, cause=[" + ((Failure) current).exception + "]"
                : "SUCCESS, result=[" + (current == NULL ? null : current) + "]";
        return super.toString() + "[status=" + state + "]";
    }
}
