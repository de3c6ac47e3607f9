/*
 * A modifier element that carries a tap handler and a default flag, and counts as one element in a
 * modifier chain.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A modifier element that hands taps to its handler. */
public final class TapModifierElement implements ChainedModifier {
    public final LongInterpolator handler;
    public final boolean isDefault;

    public TapModifierElement(LongInterpolator handler, boolean isDefault) {
        this.handler = handler;
        this.isDefault = isDefault;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        // As a single element, folding applies the operation exactly once, to the initial value
        // and this element.
        return operation.invoke(initial, this);
    }

    @Override
    public boolean test(Function1 predicate) {
        // Testing likewise asks the predicate about this element alone and unboxes its answer.
        return (Boolean) predicate.invoke(this);
    }
}
