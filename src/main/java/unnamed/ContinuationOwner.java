package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of a suspend function that ResumeContinuation re-enters; scope is the owner's work queue.
 */
public abstract class ContinuationOwner {
    public Object scope;

    public abstract Object resume(Object argument, Continuation continuation);
}
