/*
 * Continuation frame that resumes a SuspendTask. It stores the result it receives and sets the
 * sign bit of stateBits, then calls owner.run again with itself as the frame and reports the
 * coroutine as suspended.
 */
package unnamed;

public final class SuspendContinuation
extends ContinuationFrame {
    public int stateBits;
    public Object result;
    public final SuspendTask owner;

    public SuspendContinuation(SuspendTask owner, ContinuationFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.stateBits |= Integer.MIN_VALUE;
        this.owner.run(null, this);
        return SuspendMarker.COROUTINE_SUSPENDED;
    }
}
