package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Frame of a compiled suspend function; the same as ContinuationBase.
 */
public abstract class SuspendFunctionFrame extends ContinuationBase {
    public SuspendFunctionFrame(Continuation completion) {
        super(completion);
    }
}
