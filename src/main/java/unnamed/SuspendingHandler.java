package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspend handler that SuspendContinuation3 re-enters with its frame.
 */
public interface SuspendingHandler {
    Object handle(Object argument, Continuation continuation);
}
