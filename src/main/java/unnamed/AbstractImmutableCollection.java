/*
 * A read-only collection base: subclasses supply iteration and size, and every mutating method
 * inherited from AbstractCollection throws. copyInto fills a caller's array in iteration order.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

/**
 * A collection that refuses every change.
 */
public abstract class AbstractImmutableCollection extends AbstractCollection {
    public final int sizeHint;

    public AbstractImmutableCollection(int sizeHint) {
        this.sizeHint = sizeHint;
    }

    /**
     * Copies the elements into the array from index 0 and returns how many were copied.
     */
    public int copyInto(Object[] array) {
        // The array must have room for every element; a shorter one throws
        // ArrayIndexOutOfBoundsException part way, with the earlier slots already filled.
        int i = 0;
        for (Object element : this) {
            array[i++] = element;
        }
        return i;
    }

    /**
     * Each mutator is final and throws UnsupportedOperationException, so a subclass cannot turn it
     * back on.
     */
    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
