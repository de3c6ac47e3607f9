package unnamed;

public final class ComposedModifierKt {
    /** Materializes the modifier in the composer. */
    public static Modifier d(ContextHolder composer, Modifier modifier) {
        return modifier;
    }
}
