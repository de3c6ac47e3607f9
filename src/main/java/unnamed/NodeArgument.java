package unnamed;

/** An argument of a node. */
public interface NodeArgument {
}
