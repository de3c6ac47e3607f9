package unnamed;

/**
 * Gives the schema info of the message types it supports.
 */
public interface SchemaInfoFactory {
    boolean supports(Class type);

    SchemaInfo infoFor(Class type);
}
