package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Frame of a compiled suspend function; the same as ContinuationBase.
 */
public abstract class ContinuationFrame extends ContinuationBase {
    public ContinuationFrame(Continuation completion) {
        super(completion);
    }
}
