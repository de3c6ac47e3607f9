package unnamed;

/**
 * A builder that R8 merged with others; kind tells which message type it builds.
 */
public final class MessageDefault extends LiteMessageBuilder {
    public final int kind;

    public MessageDefault(int kind, LiteMessage defaultInstance) {
        super(defaultInstance);
        this.kind = kind;
    }
}
