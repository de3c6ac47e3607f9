package unnamed;

/** Asks the engine to measure a node again. */
public final class LayoutInvalidator {
    private LayoutInvalidator() {
    }

    public static void invalidateLayout(ModifierNode node) {
        NodeInvalidator.invalidate(node);
    }
}
