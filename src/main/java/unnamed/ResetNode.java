package unnamed;

/** A node offered to filters to reset them. */
public class ResetNode extends FilterNode {
}
