package unnamed;

/** A loaded resource: its value, given back to its pool when recycled. */
public interface ImageResource {
    Object get();

    void recycle();
}
