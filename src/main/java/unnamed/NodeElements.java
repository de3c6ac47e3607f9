/*
 * A modifier element that holds only a name; when folded or tested, it acts as a chain of exactly
 * one element.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A modifier element that carries a name (appended by LookupUtils' withQueryName). */
public final class NodeElements implements ChainedModifier {
    public final String name;

    private NodeElements(String name) {
        this.name = name;
    }

    public static NodeElements named(String name) {
        return new NodeElements(name);
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        // Applies operation once, to initial and this element, and returns its result.
        return operation.invoke(initial, this);
    }

    @Override
    public boolean test(Function1 predicate) {
        // The predicate must return a non-null Boolean, or the cast or unboxing fails.
        return (Boolean) predicate.invoke(this);
    }
}
