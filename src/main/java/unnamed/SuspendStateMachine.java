/*
 * Carries resume state for a suspending JobHandles.await call: invokeSuspend stores the result,
 * sets label's top bit and calls await again with this frame.
 */
package unnamed;

public final class SuspendStateMachine extends SuspendFunctionFrame {
    public JobHandle job;
    public RecordingError scope;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return JobHandles.await(null, this);
    }

    public SuspendStateMachine(ContinuationBase continuationBase) {
        super(continuationBase);
    }
}
