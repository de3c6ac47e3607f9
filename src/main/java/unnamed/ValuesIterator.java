/*
 * Walks an EnumValueList forward from a starting index. hasNext reads the list's size on every
 * call, so the bound follows the list's current length.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates an EnumValueList from the given index on.
 */
public final class ValuesIterator implements Iterator<Object> {
    public final EnumValueList list;
    public int index;

    public ValuesIterator(int index, EnumValueList list) {
        this.index = index;
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Returns the element at the current index and then advances; with index 2 and size 3,
        // next returns element 2 and hasNext then becomes false.
        return list.get(index++);
    }
}
