package unnamed;

/** A node of a parsed SVG document. */
public class Node {
}
