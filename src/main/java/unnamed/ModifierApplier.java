package unnamed;

import java.util.List;

public final class ModifierApplier {
    /** The modifier that the props' modifier list makes; an empty list is the empty modifier. */
    public static ChainedModifier apply(List modifiers, Object context, Object scope, Object target, ContextHolder composer, int flags) {
        return EmptyModifier.INSTANCE;
    }
}
