package unnamed;

/** Asks the engine to describe a node's semantics again. */
public final class SemanticsInvalidation {
    private SemanticsInvalidation() {
    }

    public static void invalidate(ModifierNode node) {
        NodeInvalidator.invalidate(node);
    }
}
