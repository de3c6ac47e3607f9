package unnamed;

/** An element of a parsed SVG document. */
public abstract class NodeBase extends Node {
}
