package unnamed;

/** Where a node comes from. */
public interface NodeSource {
}
