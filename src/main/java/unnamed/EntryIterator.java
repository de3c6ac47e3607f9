/*
 * Walks an EntryList from the given index, one step per next; next past the end fails with the
 * backing array's index exception.
 */
package unnamed;

import java.util.Iterator;

/** Walks a list from an index. */
public final class EntryIterator implements Iterator<Object> {
    private int index;
    private final EntryList entries;

    public EntryIterator(int index, EntryList entries) {
        this.index = index;
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return index < entries.size();
    }

    @Override
    public Object next() {
        return entries.get(index++);
    }
}
