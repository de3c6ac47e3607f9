package unnamed;

/** Updates the current layout node's key hash (a plain stand-in: Compose's layout engine is not rebuilt, no node is emitted). */
public final class ComposeHelpers {
    public static void updateKeyHash(int keyHash, ContextHolder composer, NodeSetter setter, ContextHolder applier) {
    }
}
