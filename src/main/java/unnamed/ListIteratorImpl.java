/*
 * Walks a list in both directions from a cursor, where index is the position of the element that
 * next returns. All three mutating methods throw.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * A read-only list iterator over a list, starting before index.
 */
public final class ListIteratorImpl implements ListIterator {
    public final List list;
    public int index;

    /**
     * The starting index is not checked; an index at or past the size simply makes hasNext false.
     */
    public ListIteratorImpl(List list, int index) {
        this.list = list;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return list != null && index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        // Returns the element, then advances: on [a, b] from index 0 it returns a and leaves index
        // at 1.
        return list.get(index++);
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) throw new NoSuchElementException();
        // Steps back first, so previous right after next returns the same element again.
        return list.get(--index);
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        // Gives -1 when the cursor is at the start.
        return index - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
