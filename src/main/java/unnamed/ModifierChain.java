/*
 * Combines two modifiers into one. fold passes the accumulator through outer's elements and then
 * inner's, and test holds only when both parts pass.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Two modifiers, outer first. */
public final class ModifierChain implements ChainedModifier {
    public final ChainedModifier outer;
    public final ChainedModifier inner;

    public ModifierChain(ChainedModifier outer, ChainedModifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return inner.fold(outer.fold(initial, operation), operation);
    }

    @Override
    public boolean test(Function1 predicate) {
        // && stops early, so inner's predicate is never evaluated once outer fails.
        return outer.test(predicate) && inner.test(predicate);
    }
}
