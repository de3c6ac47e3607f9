/*
 * Stores a context as a left-nested chain in which each node adds one element after a smaller
 * context. get checks the newest element first, while fold visits the oldest first.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A context of the elements of left followed by element.
 */
public final class CombinedContext implements ExecutionContext {
    public final ExecutionContext left;
    public final ContextElement element;

    public CombinedContext(ExecutionContext left, ContextElement element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        // Left is folded first, so for the chain (A, B) the operation runs on A, then on B.
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public ContextElement get(ContextKey key) {
        // The outer element shadows any element with the same key further left.
        ContextElement found = element.get(key);
        return found != null ? found : left.get(key);
    }

    @Override
    public ExecutionContext minusKey(ContextKey key) {
        if (element.get(key) != null) return left;
        ExecutionContext rest = left.minusKey(key);
        // Nothing was removed below, so this node is kept instead of copied.
        if (rest == left) return this;
        // An emptied left leaves the lone element as the whole context.
        return rest == PagerSizing.EMPTY ? element : new CombinedContext(rest, element);
    }

    @Override
    public ExecutionContext plus(ExecutionContext context) {
        return ContextOps.combine(this, context);
    }
}
