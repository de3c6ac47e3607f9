/*
 * Wraps another ExecutorService: execution and lifecycle calls go straight to the delegate. submit
 * goes through AbstractExecutorService, which builds each task with newTaskFor as an
 * InterruptibleFutureTask and passes it to execute. The submit overloads cast that task to
 * ExecutorFuture. close gives blocking shutdown for try-with-resources use.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public class DelegatingExecutorService extends AbstractExecutorService implements AutoCloseable, ExecutorService {
    public final ExecutorService delegate;

    public DelegatingExecutorService(ExecutorService executorService) {
        // getClass throws NullPointerException for a null delegate.
        executorService.getClass();
        this.delegate = executorService;
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(j, timeUnit);
    }

    /**
     * Same as submit(Callable) but typed as ExecutorFuture.
     */
    public final ExecutorFuture submitCallable(Callable callable) {
        return (ExecutorFuture) super.submit(callable);
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        // Returns early if this object is the common pool, which must not be shut down; an already
        // terminated delegate needs no further work.
        ExecutorService commonPool = ForkJoinPool.commonPool();
        if (this == commonPool) {
            return;
        }
        boolean z = false;
        if (isTerminated()) {
            return;
        }
        shutdown();
        boolean z2 = false;
        // Waits in one-day slices until termination. The first interrupt escalates to shutdownNow;
        // later interrupts just keep waiting, and the interrupt status is restored once the
        // delegate has terminated.
        while (!z) {
            try {
                z = awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException unused) {
                if (!z2) {
                    shutdownNow();
                    z2 = true;
                }
            }
        }
        if (z2) {
            Thread.currentThread().interrupt();
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override // java.util.concurrent.AbstractExecutorService
    public final RunnableFuture newTaskFor(Callable callable) {
        return new InterruptibleFutureTask(callable);
    }

    @Override // java.util.concurrent.ExecutorService
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override // java.util.concurrent.AbstractExecutorService, java.util.concurrent.ExecutorService
    public final Future submit(Runnable runnable) {
        return (ExecutorFuture) super.submit(runnable);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Appends the delegate's description in brackets.
        return super.toString() + "[" + this.delegate + "]";
    }

    @Override // java.util.concurrent.AbstractExecutorService
    public final RunnableFuture newTaskFor(Runnable runnable, Object obj) {
        return new InterruptibleFutureTask(Executors.callable(runnable, obj));
    }

    @Override // java.util.concurrent.AbstractExecutorService, java.util.concurrent.ExecutorService
    public final Future submit(Runnable runnable, Object obj) {
        return (ExecutorFuture) super.submit(runnable, obj);
    }

    @Override // java.util.concurrent.AbstractExecutorService, java.util.concurrent.ExecutorService
    public final Future submit(Callable callable) {
        return (ExecutorFuture) super.submit(callable);
    }
}
