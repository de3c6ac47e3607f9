package unnamed;

/**
 * A message of generated code, with the fields its parser did not know.
 */
public abstract class GeneratedMessage implements MessageBase {
    public UnknownFields unknownFields = UnknownFields.EMPTY;
}
