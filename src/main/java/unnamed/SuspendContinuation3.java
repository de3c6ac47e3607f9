/*
 * Resumption frame for SuspendingHandler.handle: on resume it stores the result, sets the sign bit
 * of label while keeping its low bits, and calls handle again, passing itself.
 */
package unnamed;

public final class SuspendContinuation3 extends ContinuationFrame {
    public final SuspendingHandler owner;
    public Object result;
    public int label;

    public SuspendContinuation3(SuspendingHandler suspendingHandler, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = suspendingHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
