/*
 * Interface for modifiers that can be chained: then() links two into a ModifierChain, while fold
 * and test let callers walk or query it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ChainedModifier {
    default ChainedModifier then(ChainedModifier other) {
        // Chaining with the shared empty instance returns this unchanged, so no chain node is
        // created for it.
        if (other == EmptyModifier.INSTANCE) {
            return this;
        }
        return new ModifierChain(this, other);
    }

    Object fold(Object obj, Function2 operation);

    boolean test(Function1 predicate);
}
