/*
 * Adds and removes elements by linear probing from a slot chosen by the hash's upper bits,
 * checking the seven-bit tag before calling equals. Removal leaves a tombstone, and add rebuilds
 * the arrays before used plus deleted slots would pass seven eighths of capacity.
 */
package unnamed;

/**
 * A hash set in open-addressed slots. metadata holds one control byte per slot, eight to a long:
 * 0x80 empty, 0xFE deleted, 0xFF the end marker after the last slot, else the low seven bits of the
 * element's hash for a slot in use (high bit clear); elements holds the element of each slot.
 */
public final class HashSlotSet {
    private static final int EMPTY = 0x80;
    private static final int DELETED = 0xFE;
    private static final int END = 0xFF;
    public long[] metadata;
    public Object[] elements;
    private int capacity;
    private int size;
    private int deleted;

    public HashSlotSet() {
        init(7);
    }

    private void init(int capacity) {
        this.capacity = capacity;
        this.size = 0;
        this.deleted = 0;
        this.elements = new Object[capacity];
        this.metadata = new long[(capacity + 15) / 8];
        // Every control byte starts as 0x80, so every slot begins empty.
        java.util.Arrays.fill(metadata, 0x8080808080808080L);
        // The end marker sits just past the last slot: with capacity 7 it is slot 7, the top byte
        // of the first long.
        setControl(capacity, END);
    }

    private int control(int slot) {
        // Reads byte slot&7 of long slot>>3; for example, slot 10 reads bits 16 to 23 of
        // metadata[1].
        return (int) (metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
    }

    private void setControl(int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private static int hash(Object element) {
        // A null element hashes to 0, so null can be stored like any other element.
        int h = element == null ? 0 : element.hashCode() * 0xCC9E2D51;
        return h ^ (h << 16);
    }

    private int find(Object element) {
        int h = hash(element);
        for (int slot = (h >>> 7) % capacity, probes = 0; probes < capacity; slot = (slot + 1) % capacity, probes++) {
            int c = control(slot);
            // An empty slot ends the probe chain, but deleted slots are skipped, so chains still
            // hold after removals.
            if (c == EMPTY) {
                return -1;
            }
            if (c == (h & 0x7F) && java.util.Objects.equals(elements[slot], element)) {
                return slot;
            }
        }
        return -1;
    }

    public boolean add(Object element) {
        if (find(element) >= 0) {
            return false;
        }
        // Counts tombstones toward the load. At capacity 7 with six elements, 56 > 49 grows the
        // table to 15; with two elements and four deleted, it rebuilds at 7.
        if ((size + deleted + 1) * 8 > capacity * 7) {
            Object[] old = elements;
            long[] oldMetadata = metadata;
            int oldCapacity = capacity;
            init(size * 2 >= capacity ? capacity * 2 + 1 : capacity);
            for (int slot = 0; slot < oldCapacity; slot++) {
                if ((oldMetadata[slot >> 3] >>> ((slot & 7) << 3) & 0x80) == 0) {
                    add(old[slot]);
                }
            }
        }
        int h = hash(element);
        int slot = (h >>> 7) % capacity;
        // Stops at the first empty or deleted slot, so a tombstone is reused.
        while (control(slot) < EMPTY) {
            slot = (slot + 1) % capacity;
        }
        if (control(slot) == DELETED) {
            deleted--;
        }
        setControl(slot, h & 0x7F);
        elements[slot] = element;
        size++;
        return true;
    }

    public boolean remove(Object element) {
        int slot = find(element);
        if (slot < 0) {
            return false;
        }
        // Marked deleted, not empty, so lookups for elements placed past this slot still reach
        // them.
        setControl(slot, DELETED);
        elements[slot] = null;
        size--;
        deleted++;
        return true;
    }
}
