package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

/**
 * Base of the suspend lambda bodies, built as Kotlin's SuspendLambda is, so that the coroutine
 * runtime creates, resumes and completes them. It does not extend SuspendLambda itself: that one
 * is a Function of Object, and its subclasses here implement the raw Function2.
 */
public abstract class SuspendBlock extends ContinuationImpl implements SuspendFunction {
    public final int arity;

    public SuspendBlock(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }
}
