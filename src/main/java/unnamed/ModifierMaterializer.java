package unnamed;

/** Materializes a modifier for the composer: no composed modifiers are built here, so it is the modifier itself. */
public final class ModifierMaterializer {
    public static ChainedModifier materialize(ContextHolder composer, ChainedModifier modifier) {
        return modifier;
    }
}
