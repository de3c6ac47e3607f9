package unnamed;

/**
 * Marks an iterator of Kotlin's read-only collections, whose remove is refused.
 */
public interface MutableIterator {
}
