package unnamed;

/**
 * The layout of a generated message's fields.
 */
public interface MessageInfo {
}
