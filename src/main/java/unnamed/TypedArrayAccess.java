package unnamed;

/**
 * A typed array's element count.
 */
public interface TypedArrayAccess {
    int getLength();
}
