package unnamed;

/** A node made from its source and arguments (SliceNode). */
public abstract class BaseNode {
    public final NodeSource source;
    public final NodeArgument[] arguments;

    protected BaseNode(NodeSource source, NodeArgument[] arguments) {
        this.source = source;
        this.arguments = arguments;
    }
}
