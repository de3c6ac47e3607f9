/*
 * An execution context with no elements. Folding returns the initial value, lookups find nothing,
 * and removing a key changes nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * EMPTY is the context with no elements.
 */
public final class PagerSizing implements ExecutionContext {
    public static final PagerSizing EMPTY = new PagerSizing();

    private PagerSizing() {
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public ContextElement get(ContextKey key) {
        return null;
    }

    @Override
    public ExecutionContext minusKey(ContextKey key) {
        return this;
    }

    @Override
    public ExecutionContext plus(ExecutionContext context) {
        // Adding another context to the empty one yields that context unchanged, so EMPTY is the
        // identity of plus.
        return context;
    }

    @Override
    public String toString() {
        return "EmptyContext";
    }
}
