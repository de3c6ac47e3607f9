/*
 * Future that runs a Callable through a RunnerSlot kept in the volatile runner field, clearing
 * that field after the task runs or completes. When cancelled with interruption, done() interrupts
 * the thread running the task; pendingToString reports the slot while it is still set.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.locks.LockSupport;

public final class InterruptibleFutureTask
        extends AbstractFutureBase implements RunnableFuture, FutureInterface {

    public volatile RunnerSlot runner;

    @Override
    public final void done() {
        // When cancelled with interruption, interrupt the thread that is running the task.
        if ((value instanceof CancellationState)
            && ((CancellationState) value).mayInterruptIfRunning) {

            RunnerSlot runner = this.runner;
            if (runner != null) {
                var waiter = RunnerSlot.WAITER;
                var done = RunnerSlot.DONE;

                Runnable r = runner.get();

                // When the slot holds a Thread, the compare-and-set replaces it with an
                // Interrupter recording the cancelling thread, so the interrupt is sent only if
                // the slot still held that thread.
                if (r instanceof Thread) {
                    Interrupter ip = new Interrupter(runner);
                    Interrupter.setThread(ip, Thread.currentThread());
                    if (runner.compareAndSet(r, ip)) {
                        try {
                            ((Thread) r).interrupt();
                        } finally { // wake the runner if it parked while waiting
                            // If the runner had marked the slot WAITER and parked, it is unparked
                            // once DONE is stored.
                            if (runner.getAndSet(done) == waiter) {
                                LockSupport.unpark(((Thread) r));
                            }
                        }
                    }
                }

            }
        }

        runner = null;
    }

    @Override
    public final String pendingToString() {
        RunnerSlot t = this.runner;
        return t != null ? "task=[" + t + "]" : super.pendingToString();
    }

    @Override
    public final boolean isCancelled() {
        return value instanceof CancellationState;
    }

    public InterruptibleFutureTask(Callable callable) {
        runner = new RunnerSlot(this, callable);
    }

    @Override
    public final void run() {
        RunnerSlot t = runner;
        if (t != null) {
            t.run();
        }
        runner = null;
    }
}
