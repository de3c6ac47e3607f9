package unnamed;

import java.io.Closeable;

/** A closeable reference to a shared value; closing it gives the reference up. */
public final class ResourceRef implements Closeable {
    private final Object value;
    private boolean closed;

    private ResourceRef(Object value) {
        this.value = value;
    }

    public static ResourceRef of(Object value) {
        return value == null ? null : new ResourceRef(value);
    }

    public static boolean isValid(ResourceRef ref) {
        return ref != null && ref.isValid();
    }

    public static void closeSafely(ResourceRef ref) {
        if (ref != null) {
            ref.close();
        }
    }

    public synchronized boolean isValid() {
        return !closed;
    }

    public synchronized Object get() {
        if (closed) {
            throw new IllegalStateException("The reference is closed");
        }
        return value;
    }

    @Override
    public synchronized void close() {
        closed = true;
    }
}
