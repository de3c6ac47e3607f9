/*
 * Adds each item in order and returns true if any add changed the collection; an empty iterable
 * returns false.
 */
package unnamed;

import java.util.Collection;

public final class MutableCollections {
    public static boolean addAll(Collection collection, Iterable items) {
        boolean changed = false;
        for (Object item : items) {
            changed |= collection.add(item);
        }
        return changed;
    }
}
