/*
 * Resumes a captured suspend function: each resume stores the result in input, marks the label and
 * calls the function again with this object and two null arguments.
 */
package unnamed;

public final class SuspendContinuationWithCallee extends SuspendLambda {
  public Object input;
  public final SuspendCallee suspendFunction;
  public CalleeState state;
  public int label;

  public SuspendContinuationWithCallee(SuspendCallee function, SuspendLambda continuation) {
    super(continuation);
    suspendFunction = function;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    input = result;
    int i = label;
    // Sign bit flags the state machine as resumed
    label = i | Integer.MIN_VALUE;
    return suspendFunction.call(null, null, this);
  }
}
