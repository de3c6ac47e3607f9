/*
 * Wraps a nanosecond count as a value: equality and hash follow the count alone, and it prints as
 * the number followed by ns.
 */
package unnamed;

/** A duration in nanoseconds. */
public final class DurationNanos {
    public final long nanos;

    public DurationNanos(long nanos) {
        this.nanos = nanos;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof DurationNanos && ((DurationNanos) other).nanos == nanos;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(nanos);
    }

    @Override
    public final String toString() {
        return nanos + "ns";
    }
}
