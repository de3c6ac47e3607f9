package unnamed;

/**
 * Something taking part in encoding: a value with fields, or the context that writes them.
 */
public interface EncodingContext {
}
