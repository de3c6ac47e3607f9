package unnamed;

/**
 * A serializer without state of its own.
 */
public abstract class SerializerBase {
}
