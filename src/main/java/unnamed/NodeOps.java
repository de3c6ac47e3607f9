package unnamed;

/** Hands a node's request to the engine, which is not rebuilt: the request is counted on the node. */
public final class NodeOps {
    private NodeOps() {
    }

    public static void release(ModifierNode node) {
        NodeInvalidator.invalidate(node);
    }
}
