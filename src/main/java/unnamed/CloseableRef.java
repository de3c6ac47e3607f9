package unnamed;

import java.io.Closeable;

/** A closeable reference to a shared value; closing it gives the reference up. */
public final class CloseableRef implements Closeable {
    private final Object value;
    private boolean closed;

    private CloseableRef(Object value) {
        this.value = value;
    }

    public static CloseableRef of(Object value) {
        return value == null ? null : new CloseableRef(value);
    }

    /** Another reference to the same value, or null for a null or closed reference. */
    public static CloseableRef cloneOrNull(CloseableRef ref) {
        return ref != null && ref.isValid() ? new CloseableRef(ref.value) : null;
    }

    public static boolean isValid(CloseableRef ref) {
        return ref != null && ref.isValid();
    }

    public static void closeSafely(CloseableRef ref) {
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
