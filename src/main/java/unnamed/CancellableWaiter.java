package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * kotlinx.coroutines' cancellable continuation under the app's renamed name (the resume mode
 * first): the result is taken at once when it came before {@link #getResult()}, else the suspended
 * caller is resumed with it.
 */
public final class CancellableWaiter implements Continuation<Object> {
    private final CancellableContinuationImpl<Object> continuation;

    public CancellableWaiter(int resumeMode, Continuation<Object> delegate) {
        continuation = new CancellableContinuationImpl<>(delegate, resumeMode);
    }

    public void initCancellability() {
        continuation.initCancellability();
    }

    public Object getResult() {
        return continuation.getResult();
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }
}
