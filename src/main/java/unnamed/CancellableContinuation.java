package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A continuation that resumes its delegate once; a second resume is refused.
 */
public final class CancellableContinuation implements Continuation {
    public final Continuation delegate;
    private boolean resumed;

    public CancellableContinuation(Continuation delegate) {
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    /**
     * Resumes the delegate unless it was resumed already; tells whether this call resumed it.
     */
    public boolean tryResume(Object result) {
        synchronized (this) {
            if (resumed) return false;
            resumed = true;
        }
        delegate.resumeWith(result);
        return true;
    }

    @Override
    public void resumeWith(Object result) {
        if (!tryResume(result)) {
            throw new IllegalStateException("Already resumed, but proposed with update " + result);
        }
    }
}
