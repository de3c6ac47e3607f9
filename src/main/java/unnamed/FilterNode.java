package unnamed;

/** A node that filters are attached to and that they are offered. */
public class FilterNode {
}
