/*
 * Drives coroutine and executor helpers by hand, with no dispatcher. A Recorder continuation
 * collects whatever each helper resumes it with, so a test can tell whether a call returned
 * directly or suspended and was later resumed once. The tests cover job waiting and cancellation,
 * futures that interrupt their runner, and awaitAll. They also cover stopping a value stream
 * early, a thread-local context element, and a scope that fails its pending updates once a
 * completion handler closes it.
 */
package com.belnovo.agent.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

import unnamed.AbortCollection;
import unnamed.CancellableContinuation;
import unnamed.CancellableResumer;
import unnamed.CollectorWrapper;
import unnamed.DeferredValue;
import unnamed.DelegatingExecutorService;
import unnamed.InterruptibleFutureTask;
import unnamed.JobHandle;
import unnamed.JobHandles;
import unnamed.PagerSizing;
import unnamed.ScopeHolder;
import unnamed.SequentialScope;
import unnamed.SuspendCollectionsKtKt;
import unnamed.SwitchingCompletionHandler;
import unnamed.ThreadLocalContextElement;
import unnamed.ValueSink;
import unnamed.ValueStream;

public final class RuntimeConcurrencyTest {
    /** Records what a coroutine is resumed with. */
    private static final class Recorder implements Continuation<Object> {
        /**
         * Holds each resumeWith argument in order: a success arrives as the plain value and a
         * failure as Result.Failure.
         */
        final List<Object> results = new ArrayList<>();

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            results.add(result);
        }
    }

    @Test
    public void aJobsWaiterIsResumedOnceWithItsValueOrFailure() {
        Recorder recorder = new Recorder();
        JobHandle job = new JobHandle();
        // The job is still running, so await returns the suspension marker, and the value reaches
        // the recorder only when complete is called.
        assertSame(kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED(), JobHandles.await(job, recorder));
        job.complete("done");
        assertEquals(Arrays.asList("done"), recorder.results);

        Recorder failed = new Recorder();
        JobHandle failing = new JobHandle();
        CancellableResumer resumer = new CancellableResumer(new CancellableContinuation(failed));
        // Registered as the job's completion handler, the resumer resumes the wrapped continuation
        // with the cause once the job is cancelled.
        failing.invokeOnCompletion(resumer);
        IllegalStateException cause = new IllegalStateException("boom");
        failing.cancel(cause);
        assertSame(cause, ((Result.Failure) failed.results.get(0)).exception);
        // A second resume through the same resumer throws instead of resuming again, and the
        // recorder keeps its single result.
        IllegalStateException twice = assertThrows(IllegalStateException.class, () -> resumer.resumeCancelled(null));
        assertTrue(twice.getMessage().startsWith("Already resumed"));
        assertEquals(1, failed.results.size());
    }

    @Test
    public void cancellingASubmittedTaskInterruptsItsRunnerAndACancelledTaskNeverRuns() throws Exception {
        DelegatingExecutorService service = new DelegatingExecutorService(Executors.newSingleThreadExecutor());
        CountDownLatch started = new CountDownLatch(1);
        CountDownLatch interrupted = new CountDownLatch(1);
        Future<?> future = service.submit(() -> {
            started.countDown();
            try {
                // The task sleeps far longer than the test waits, so only the interrupt from
                // cancel(true) lets the latch count down in time.
                Thread.sleep(10_000);
            } catch (InterruptedException e) {
                interrupted.countDown();
            }
            return "late";
        });
        // submit hands back an InterruptibleFutureTask rather than the delegate's own future.
        assertTrue(future instanceof InterruptibleFutureTask);
        assertTrue(started.await(5, TimeUnit.SECONDS));
        assertTrue(future.cancel(true));
        assertTrue(interrupted.await(5, TimeUnit.SECONDS));
        assertTrue(future.isCancelled());
        assertThrows(CancellationException.class, future::get);
        service.close();
        assertTrue(service.isTerminated());

        AtomicBoolean ran = new AtomicBoolean();
        InterruptibleFutureTask task = new InterruptibleFutureTask(() -> ran.getAndSet(true));
        task.cancel(false);
        // A task cancelled before run never calls its callable.
        task.run();
        assertFalse(ran.get());
    }

    @Test
    public void awaitAllGivesAnEmptyListAtOnceOrEveryValueInOrder() {
        Recorder recorder = new Recorder();
        assertEquals(Collections.emptyList(), SuspendCollectionsKtKt.awaitAll(Collections.emptyList(), recorder));
        DeferredValue one = continuation -> 1;
        DeferredValue two = continuation -> 2;
        assertEquals(Arrays.asList(1, 2), SuspendCollectionsKtKt.awaitAll(Arrays.asList(one, two), recorder));
        // These deferred values return their results directly, so awaitAll completes without
        // suspending and the recorder is never resumed.
        assertTrue(recorder.results.isEmpty());
    }

    @Test
    public void takeHandsOnItsFirstValuesThenStopsTheUpstreamButLetsOtherAbortsThrough() {
        Recorder recorder = new Recorder();
        List<Object> seen = new ArrayList<>();
        int[] emitted = {0};
        ValueStream upstream = (sink, continuation) -> {
            for (int i = 1; i <= 10; i++) {
                emitted[0]++;
                sink.emit(i, continuation);
            }
            return kotlin.Unit.INSTANCE;
        };
        ValueSink downstream = (value, continuation) -> seen.add(value);
        // Downstream sees 1 to 5 and the upstream counted only five emits, so collection stops
        // inside the fifth emit instead of letting the loop reach 10.
        new CollectorWrapper(1, upstream).collect(downstream, recorder);
        assertEquals(Arrays.asList(1, 2, 3, 4, 5), seen);
        assertEquals(5, emitted[0]);

        AbortCollection foreign = new AbortCollection(new Object());
        ValueStream aborting = (sink, continuation) -> {
            throw foreign;
        };
        // An AbortCollection built with some other owner object leaves collect unchanged rather
        // than being swallowed.
        assertSame(foreign, assertThrows(AbortCollection.class, () -> new CollectorWrapper(1, aborting).collect(downstream, recorder)));
    }

    @Test
    public void aThreadLocalElementSwapsInItsInitialValueAndIsFoundByItsThreadLocal() {
        ThreadLocal<Object> local = new ThreadLocal<>();
        local.set(7);
        ThreadLocalContextElement element = new ThreadLocalContextElement(0, local);
        // swap installs the element's value 0 in the thread local and returns the 7 it displaced,
        // which set then puts back.
        Object previous = element.swap();
        assertEquals(7, previous);
        assertEquals(0, local.get());
        element.set(previous);
        assertEquals(7, local.get());
        // Elements on the same ThreadLocal share a key whatever their values, so a lookup by
        // another element's key finds this one.
        assertSame(element, element.get(new ThreadLocalContextElement(5, local).getKey()));
        // Removing its own key leaves PagerSizing.EMPTY; removing the key of a different
        // ThreadLocal leaves the element unchanged.
        assertSame(PagerSizing.EMPTY, element.minusKey(element.getKey()));
        assertSame(element, element.minusKey(new ThreadLocalContextElement(0, new ThreadLocal()).getKey()));
    }

    @Test
    public void aClosedStoreScopeFailsEveryPendingUpdate() {
        SequentialScope scope = new SequentialScope();
        JobHandle first = new JobHandle();
        JobHandle second = new JobHandle();
        scope.offer(new ScopeHolder("a", first));
        scope.offer(new ScopeHolder("b", second));
        List<Throwable> reported = new ArrayList<>();
        unnamed.ContinuationOwner owner = new unnamed.ContinuationOwner() {
            @Override
            public Object resume(Object argument, Continuation continuation) {
                return null;
            }
        };
        owner.scope = scope;
        // Invoking the handler with a null cause reports that null to the callback, closes the
        // owner's scope and fails both queued jobs.
        new SwitchingCompletionHandler((unnamed.ErrorCallback) reported::add, 1, owner).invoke(null);
        assertEquals(Collections.singletonList(null), reported);
        assertTrue(scope.closed);
        for (JobHandle job : Arrays.asList(first, second)) {
            // Each pending job ends in a CompletedExceptionally state holding a
            // CancellationException with the fixed message below.
            Throwable cause = ((unnamed.CompletedExceptionally) job.getState()).cause;
            assertTrue(cause instanceof CancellationException);
            assertEquals("DataStore scope was cancelled before updateData could complete", cause.getMessage());
        }
    }
}
