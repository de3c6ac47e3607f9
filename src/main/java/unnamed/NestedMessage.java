package unnamed;

/**
 * A message field's type; its generated body is not in the code.
 */
public final class NestedMessage extends LiteMessage {
}
