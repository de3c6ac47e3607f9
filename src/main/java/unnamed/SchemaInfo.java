package unnamed;

/**
 * A MessageInfo that a schema factory gives.
 */
public interface SchemaInfo extends MessageInfo {
}
