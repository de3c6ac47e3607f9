package unnamed;

/** Creates a node that runs the given body (the engine that calls it is not rebuilt). */
public final class NodeFactory {
    public static ModifierNode create(Object body) {
        return new BodyNode(body);
    }

    /** A node that holds one body. */
    public static final class BodyNode extends ModifierNode {
        public final Object body;

        public BodyNode(Object body) {
            this.body = body;
        }
    }
}
