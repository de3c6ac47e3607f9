package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A coroutine context: a set of elements, each under its key.
 */
public interface ExecutionContext {
    Object fold(Object initial, Function2 operation);

    ContextElement get(ContextKey key);

    ExecutionContext minusKey(ContextKey key);

    ExecutionContext plus(ExecutionContext context);
}
