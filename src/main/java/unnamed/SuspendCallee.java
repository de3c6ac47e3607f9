package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A two-argument suspend function that SuspendContinuationWithCallee re-enters with its frame.
 */
public interface SuspendCallee {
    Object call(Object first, Object second, Continuation continuation);
}
