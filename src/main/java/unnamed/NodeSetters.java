package unnamed;

/** The setters a layout node is updated with (Compose's layout engine is not rebuilt: nothing is set here). */
public final class NodeSetters {
    public static final NodeSetter SET_POLICY = new NodeSetter() {
    };
    public static final NodeSetter SET_LOCALS = new NodeSetter() {
    };
    public static final NodeSetter SET_KEY_HASH = new NodeSetter() {
    };
    public static final NodeSetter SET_MODIFIER = new NodeSetter() {
    };
}
