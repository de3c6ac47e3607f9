/*
 * Records elements with their counts in an ArrayBuilder, and add is addCount with a count of 1.
 */
package unnamed;

/** Builds an immutable multiset. */
public final class ImmutableSetBuilder {
    public ArrayBuilder counts;
    public boolean built;

    public final void addCount(int count, Object element) {
        // Counts of zero or below are ignored without error.
        if (count > 0) {
            counts.add(element, count);
        }
    }

    public final void add(Object element) {
        addCount(1, element);
    }
}
