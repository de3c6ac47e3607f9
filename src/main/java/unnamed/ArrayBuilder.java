/*
 * Keeps a count for each distinct key in two parallel arrays that stay index-aligned: keys[i]
 * holds count values[i], and only the first size slots are in use. add either merges into an
 * existing slot or appends a new one.
 */
package unnamed;

import java.util.Arrays;

/** Counts of elements, in insertion order, in two parallel arrays. */
public final class ArrayBuilder {
    public Object[] keys;
    public int[] values;
    public int size;

    public final void init(int capacity) {
        keys = new Object[Math.max(capacity, 1)];
        values = new int[Math.max(capacity, 1)];
        size = 0;
    }

    public final void ensureCapacity(int capacity) {
        if (capacity > keys.length) {
            keys = Arrays.copyOf(keys, capacity);
            values = Arrays.copyOf(values, capacity);
        }
    }

    /** Adds count to the element's count. */
    public final void add(Object key, int count) {
        // A linear scan matches keys by equals, so adding the same key twice sums its counts in
        // one slot.
        for (int i = 0; i < size; i++) {
            if (keys[i].equals(key)) {
                values[i] += count;
                return;
            }
        }
        if (size == keys.length) {
            // When the arrays are full they double in size, for example from 4 slots to 8, and
            // both arrays grow together.
            ensureCapacity(Math.max(size + 1, keys.length * 2));
        }
        keys[size] = key;
        values[size] = count;
        size++;
    }
}
