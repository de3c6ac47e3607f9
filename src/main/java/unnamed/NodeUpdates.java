package unnamed;

/** Updates the current layout node (a plain stand-in: Compose's layout engine is not rebuilt, no node is emitted). */
public final class NodeUpdates {
    public static void set(ContextHolder composer, Object value, NodeSetter setter) {
    }

    public static void finishKeyHash(ContextHolder composer) {
    }
}
