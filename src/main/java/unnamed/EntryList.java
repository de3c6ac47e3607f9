/*
 * A fixed-size list view over the array, which is kept, not copied; AbstractList makes add and
 * remove throw.
 */
package unnamed;

import java.util.AbstractList;

/** An enum's entries as a list. */
public final class EntryList extends AbstractList<Object> {
    private final Object[] entries;

    public EntryList(Object[] entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
