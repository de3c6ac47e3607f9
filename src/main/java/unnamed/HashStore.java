package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keys in insertion order, each at an index, with a hash index over them; a removed key leaves an
 * empty slot. length is the number of keys. EMPTY is read-only.
 */
public final class HashStore {
    public static final HashStore EMPTY = new HashStore(0, true);
    private static final Object REMOVED = new Object();

    public final ArrayList keys;
    public final HashMap<Object, Integer> index = new HashMap<>();
    public final boolean readOnly;
    public int length;

    public HashStore() {
        this(8, false);
    }

    public HashStore(int capacity) {
        this(capacity, false);
    }

    private HashStore(int capacity, boolean readOnly) {
        this.keys = new ArrayList(capacity);
        this.readOnly = readOnly;
    }

    public void checkMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Adds the key and returns its index, or returns -(index + 1) of the key already there.
     */
    public int addKey(Object key) {
        checkMutable();
        Integer at = index.get(key);
        if (at != null) {
            return -(at + 1);
        }
        keys.add(key);
        index.put(key, keys.size() - 1);
        length++;
        return keys.size() - 1;
    }

    public int indexOfKey(Object key) {
        Integer at = index.get(key);
        return at == null ? -1 : at;
    }

    public boolean containsKey(Object key) {
        return index.containsKey(key);
    }

    public boolean isEmpty() {
        return length == 0;
    }

    public void removeKeyAt(int at) {
        checkMutable();
        index.remove(keys.get(at));
        keys.set(at, REMOVED);
        length--;
    }

    public void clear() {
        checkMutable();
        keys.clear();
        index.clear();
        length = 0;
    }

    /**
     * The next index from at on that holds a key, or -1.
     */
    public int nextIndex(int at) {
        while (at < keys.size() && keys.get(at) == REMOVED) at++;
        return at < keys.size() ? at : -1;
    }
}
