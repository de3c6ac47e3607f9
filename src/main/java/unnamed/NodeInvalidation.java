package unnamed;

/** Asks the engine to draw a node again. */
public final class NodeInvalidation {
    private NodeInvalidation() {
    }

    public static void invalidate(ModifierNode node) {
        NodeInvalidator.invalidate(node);
    }
}
