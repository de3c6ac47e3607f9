package unnamed;

/**
 * Supplies a value on each call.
 */
public interface ObjectSupplier {
    Object get();
}
