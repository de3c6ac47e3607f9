/*
 * Declares an abstract subtype of SpanNode that adds no members.
 */
package unnamed;

public abstract class BaseSpan extends SpanNode {
}
