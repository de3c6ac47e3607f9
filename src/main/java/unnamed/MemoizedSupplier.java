/*
 * Caches the result of a delegate supplier so the delegate runs at most once per successful call.
 * After the first success the delegate field is swapped for a shared SUPPLIED sentinel, and later
 * calls return the cached value without locking.
 */
package unnamed;

public final class MemoizedSupplier implements ValueSupplier {
    /**
     * Volatile, so a thread that sees the sentinel in the unlocked read also sees the value
     * written before it.
     */
    public volatile ValueSupplier delegate;
    public Object value;

    // Double-checked: the delegate is replaced by a sentinel once its value is cached.
    @Override
    public final Object invoke() {
        ValueSupplier current = this.delegate;
        Sentinels done = Sentinels.SUPPLIED;
        if (current != done) {
            synchronized (this) {
                if (this.delegate != done) {
                    // If the delegate throws, neither field changes, so the next call tries the
                    // delegate again.
                    Object result = this.delegate.invoke();
                    this.value = result;
                    this.delegate = done;
                    return result;
                }
            }
        }
        // Reached when the sentinel was already set, or when another thread finished the work
        // while this one waited on the lock.
        return this.value;
    }

    @Override
    public final String toString() {
        // Before computing this shows the delegate; afterwards it shows, for example,
        // "Suppliers.memoize(<supplier that returned 5>)".
        Object obj = this.delegate;
        if (obj == Sentinels.SUPPLIED) {
            String valueOf = String.valueOf(this.value);
            obj = TextConcat.of("<supplier that returned ", valueOf, ">");
        }
        return TextConcat.of("Suppliers.memoize(", String.valueOf(obj), ")");
    }
}
