package unnamed;

/**
 * Reads and writes the properties of a described class by their index.
 */
public interface ComponentMetadataProvider {
    Object __pika$PropertyGet(Object target, int index);

    void __pika$PropertySet(Object target, int index, Object value);
}
