package unnamed;

/**
 * Elements read by index, from 0 to getLength() - 1.
 */
public interface IndexedCollection extends TypedArrayAccess, Iterable {
    Object get(int index);
}
