/*
 * The identity of modifier chaining: then returns the other modifier unchanged, fold hands back
 * the initial value, and test holds vacuously with no elements.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The modifier with no elements. */
public final class EmptyModifier implements ChainedModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public ChainedModifier then(ChainedModifier other) {
        return other;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public boolean test(Function1 predicate) {
        return true;
    }
}
