package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.LockSupport;

/**
 * Runs a future's callable once and settles the future. The slot holds null before the run, the
 * running thread during it, an Interrupter while a canceller interrupts that thread, WAITER when
 * the runner parked to wait for that interrupt, and DONE at the end.
 */
public final class RunnerSlot extends AtomicReference<Runnable> implements Runnable {
    public static final Runnable WAITER = () -> { };
    public static final Runnable DONE = () -> { };

    public final AbstractFutureBase future;
    public final Callable callable;

    public RunnerSlot(AbstractFutureBase future, Callable callable) {
        this.future = future;
        this.callable = callable;
    }

    @Override
    public void run() {
        Thread current = Thread.currentThread();
        if (!compareAndSet(null, current)) {
            return;
        }
        boolean run = !future.isDone();
        Object result = null;
        Throwable error = null;
        try {
            if (run) {
                result = callable.call();
            }
        } catch (Throwable t) {
            error = t;
        } finally {
            if (!compareAndSet(current, DONE)) {
                waitForInterrupt(current);
            }
            if (run) {
                if (error == null) {
                    future.set(result);
                } else {
                    future.setException(error);
                }
            }
        }
    }

    /**
     * A canceller took the slot to interrupt this thread: wait until it is done, so the interrupt
     * cannot reach a later task, then clear it.
     */
    private void waitForInterrupt(Thread current) {
        Runnable state = get();
        while (state instanceof Interrupter || state == WAITER) {
            if (state instanceof Interrupter) {
                if (compareAndSet(state, WAITER)) {
                    LockSupport.park(this);
                }
            } else {
                LockSupport.park(this);
            }
            state = get();
        }
        Thread.interrupted();
    }

    @Override
    public String toString() {
        Runnable state = get();
        String running = state == DONE ? "running=[DONE]"
                : state instanceof Interrupter ? "running=[INTERRUPTED]"
                : state instanceof Thread ? "running=[RUNNING ON " + ((Thread) state).getName() + "]"
                : "running=[NOT STARTED YET]";
        return running + ", " + callable;
    }
}
