package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Creates a layout of the given size. */
public interface LayoutFactory {
    LayoutHandle createLayout(int width, int height);

    /** A coroutine scope over the given context. */
    static ContextScope create(ExecutionContext context) {
        return new ContextScope(context);
    }

    /**
     * Runs a suspend block in a scope of its own. Coroutine scopes are not rebuilt: the block runs
     * in the caller's coroutine and gets no scope object.
     */
    static Object runInScope(Function2 block, Continuation continuation) {
        return block.invoke(null, continuation);
    }
}
