package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Frame of a compiled suspend function; the same as ContinuationBase.
 */
public abstract class g82 extends ContinuationBase {
    public g82(Continuation completion) {
        super(completion);
    }
}
