package unnamed;

import java.util.Arrays;

/**
 * A growable list of node ids; size may be reset by its user.
 */
public final class NodeList {
    public int[] items = new int[8];
    public int size;

    public void add(int node) {
        if (size == items.length) items = Arrays.copyOf(items, size * 2);
        items[size++] = node;
    }

    public int get(int index) {
        return items[index];
    }

    public void set(int index, int node) {
        items[index] = node;
    }
}
