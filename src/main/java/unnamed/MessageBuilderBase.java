package unnamed;

/**
 * A builder of generated code: merges parsed input or another message into its fields.
 */
public abstract class MessageBuilderBase implements Cloneable {
    public UnknownFields unknownFields = UnknownFields.EMPTY;

    public abstract MessageBase build();

    @Override
    public abstract Object clone();

    public abstract MessageBuilderBase mergeFrom(CodedInput input, ExtensionRegistry registry) throws InvalidMessageException;

    public abstract MessageBuilderBase mergeFrom(GeneratedMessage message);
}
