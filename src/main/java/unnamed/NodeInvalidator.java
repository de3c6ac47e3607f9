package unnamed;

/** Asks the engine to describe a node again; the engine is not rebuilt, so the node counts the request. */
public final class NodeInvalidator {
    public static void invalidate(ModifierNode node) {
        node.invalidations++;
    }
}
