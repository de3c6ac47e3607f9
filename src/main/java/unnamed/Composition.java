package unnamed;

/** A composition of content into a view; disposing it releases what it holds. */
public interface Composition {
    void dispose();
}
