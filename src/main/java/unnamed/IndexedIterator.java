/*
 * Walks an IndexedCollection in order, using a cursor that starts at 0.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates an IndexedCollection in index order.
 */
public final class IndexedIterator implements Iterator {
    public final IndexedCollection collection;
    public int index;

    public IndexedIterator(IndexedCollection collection) {
        this.collection = collection;
    }

    @Override
    public boolean hasNext() {
        // The length is read again on every check, so the walk follows the collection's current
        // size.
        return index < collection.getLength();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // The cursor moves only after the bounds check passes, so a call past the end throws and
        // leaves index unchanged.
        return collection.get(index++);
    }
}
