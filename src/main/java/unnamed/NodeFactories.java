package unnamed;

/** The layout node's constructor (Compose's layout engine is not rebuilt: no node is made here). */
public final class NodeFactories {
    public static final NodeConstructor CONSTRUCTOR = new NodeConstructor() {
    };
}
