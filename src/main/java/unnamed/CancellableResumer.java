/*
 * Completion handler that resumes a CancellableContinuation with its job's final state. When the
 * state is CompletedExceptionally, the continuation resumes with a failure wrapping its cause;
 * otherwise it resumes with a success holding the state itself. isReusable always returns false.
 */
package unnamed;

public final class CancellableResumer extends JobNode {

    public final CancellableContinuation continuation;

    public CancellableResumer(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean isReusable() {
        return false;
    }

    @Override
    public final void resumeCancelled(Throwable cause) {
        Object state = getJob().getState();
        if (state instanceof CompletedExceptionally) {
            Throwable cancellationCause = ((CompletedExceptionally) state).cause;
            continuation.resumeWith(FailureWrapper.wrap(cancellationCause));
        } else {
            continuation.resumeWith(
                Results.success(state)
            );
        }
    }
}
