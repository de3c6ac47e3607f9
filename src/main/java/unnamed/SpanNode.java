package unnamed;

/** A node of a span tree; BaseSpan adds nothing to it. */
public abstract class SpanNode {
}
