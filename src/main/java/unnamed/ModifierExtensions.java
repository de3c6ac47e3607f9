/*
 * Builds tap-handling modifier elements: a standalone one using the shared default handler with
 * flag true, or one appended to an existing chain with the caller's handler and flag false.
 */
package unnamed;

public final class ModifierExtensions {
    public static final ModifierExtensions INSTANCE = new ModifierExtensions();

    public static ChainedModifier createTapHandler() {
        return new TapModifierElement(SharedSingletons.defaultTapHandler, true);
    }

    public static ChainedModifier withTapHandler(ChainedModifier modifier, LongInterpolator onTap) {
        return modifier.then(new TapModifierElement(onTap, false));
    }
}
