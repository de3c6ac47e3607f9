/*
 * Identifies a thread-local context element by the ThreadLocal it wraps.
 */
package unnamed;

/**
 * The key of a ThreadLocalContextElement: equal for the same ThreadLocal.
 */
public final class ThreadLocalContextKey implements ContextKey {
    public final ThreadLocal threadLocal;

    public ThreadLocalContextKey(ThreadLocal threadLocal) {
        this.threadLocal = threadLocal;
    }

    @Override
    public boolean equals(Object other) {
        // Uses reference comparison, so only the very same ThreadLocal matches, never a merely
        // equal one.
        return other instanceof ThreadLocalContextKey && ((ThreadLocalContextKey) other).threadLocal == threadLocal;
    }

    @Override
    public int hashCode() {
        // Hashing that same object keeps hashCode consistent with this equality.
        return threadLocal.hashCode();
    }

    @Override
    public String toString() {
        return "ThreadLocalKey(threadLocal=" + threadLocal + ")";
    }
}
