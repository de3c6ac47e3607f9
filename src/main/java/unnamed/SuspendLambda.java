package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Frame of a compiled suspend function; the same as ContinuationBase.
 */
public abstract class SuspendLambda extends ContinuationBase {
    public SuspendLambda(Continuation completion) {
        super(completion);
    }
}
