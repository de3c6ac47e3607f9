/*
 * Walks the store's live indices, which it finds through nextIndex, and reads each key from
 * store.keys. A negative index means there is nothing there.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates a HashStore's keys in index order; remove takes out the key last returned.
 */
public final class StoreIterator implements Iterator {
    public final HashStore store;
    public final int kind;
    public int next;
    public int last = -1;

    public StoreIterator(HashStore store, int kind) {
        this.store = store;
        this.kind = kind;
        // Finds the first live index up front, so hasNext is just a sign check.
        this.next = store.nextIndex(0);
    }

    @Override
    public boolean hasNext() {
        return next >= 0;
    }

    @Override
    public Object next() {
        if (next < 0) throw new NoSuchElementException();
        last = next;
        // Moves on to the next live index before returning, so the key comes from the saved last
        // index.
        next = store.nextIndex(next + 1);
        return store.keys.get(last);
    }

    @Override
    public void remove() {
        if (last < 0) throw new IllegalStateException();
        store.removeKeyAt(last);
        // Clearing last means a second remove without a next in between throws
        // IllegalStateException.
        last = -1;
    }
}
