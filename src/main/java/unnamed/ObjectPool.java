package unnamed;

/** A pool of reusable objects of a size. */
public interface ObjectPool {
    Object get(int size);

    void release(Object value);
}
