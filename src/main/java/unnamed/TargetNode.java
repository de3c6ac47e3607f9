package unnamed;

/** The node a filter works for. */
public class TargetNode extends FilterNode {
}
