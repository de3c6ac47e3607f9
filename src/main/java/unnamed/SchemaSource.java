package unnamed;

/**
 * A MessageInfo that an encoded schema reads.
 */
public interface SchemaSource extends MessageInfo {
}
