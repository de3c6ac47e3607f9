package unnamed;

import java.util.LinkedHashMap;

/**
 * The mutable map a builder edits; modCount counts its structural and value changes, state is its
 * current root.
 */
public final class HashTable extends LinkedHashMap {
    public int modCount;
    public Object state = this;

    @Override
    public Object put(Object key, Object value) {
        modCount++;
        return super.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        modCount++;
        return super.remove(key);
    }
}
