/*
 * Holds longs in an array that doubles when it is full, where size counts the slots in use and any
 * capacity beyond size is spare.
 */
package unnamed;

import java.util.Arrays;

/**
 * A growable list of longs.
 */
public final class LongList {
    public long[] items;
    public int size;

    public LongList(int capacity) {
        // The capacity is at least 8, so the doubling in add never starts from zero.
        items = new long[Math.max(capacity, 8)];
    }

    public LongList(LongList from) {
        items = Arrays.copyOf(from.items, from.items.length);
        size = from.size;
    }

    public long get(int index) {
        return items[index];
    }

    public void set(int index, long value) {
        items[index] = value;
    }

    public void add(long value) {
        // The array grows only when size reaches its length: 8 becomes 16, then 32.
        if (size == items.length) items = Arrays.copyOf(items, size * 2);
        items[size++] = value;
    }

    @Override
    public boolean equals(Object other) {
        // Only the first size elements are compared, so two lists with equal contents but
        // different spare capacity are equal, and hashCode matches that.
        return other instanceof LongList && ((LongList) other).size == size
                && Arrays.equals(items, 0, size, ((LongList) other).items, 0, size);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(Arrays.copyOf(items, size));
    }
}
