/*
 * Continuation for a suspending SuspendOps.await call: each resume stores the result, marks the
 * label and re-enters await with this object so that it continues its state machine.
 */
package unnamed;

public final class SuspendContinuation2 extends SuspendLambda {
  public Object result;
  public int label;
  public ReceiverState receiver;
  public ScopeState scope;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    int i = this.label;
    // Sign bit flags the state machine as resumed
    this.label = i | Integer.MIN_VALUE;
    return SuspendOps.await(null, 0L, this);
  }

  public SuspendContinuation2(ContinuationBase continuationBase) {
    super(continuationBase);
  }
}
