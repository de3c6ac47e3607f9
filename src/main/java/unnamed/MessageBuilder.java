package unnamed;

/**
 * Builds a protocol buffer message.
 */
public interface MessageBuilder {
    MessageBase build();
}
