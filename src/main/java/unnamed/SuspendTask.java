package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspend function that SuspendContinuation re-enters with its frame.
 */
public interface SuspendTask {
    Object run(Object argument, Continuation continuation);
}
