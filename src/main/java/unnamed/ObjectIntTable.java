package unnamed;

/**
 * An open-addressed table of objects to ints: one control byte per slot in metadata, eight a word
 * (below 128: occupied; 0x80: empty; 0xFE: deleted), then the slot's key and value. A stand-in of
 * the engine's table: it is filled by the composition engine, which is not rebuilt.
 */
public final class ObjectIntTable {
    public final long[] metadata;
    public final Object[] keys;
    public final int[] values;

    /** An empty table of capacity slots (one less than a multiple of 8). */
    public ObjectIntTable(int capacity) {
        this.metadata = new long[(capacity + 1) / 8 + 1];
        java.util.Arrays.fill(this.metadata, 0x8080808080808080L);
        this.keys = new Object[capacity];
        this.values = new int[capacity];
    }

    /** Drops the entry at the index: its slot is marked deleted. */
    public void removeAt(int index) {
        int shift = (index & 7) << 3;
        this.metadata[index >> 3] = (this.metadata[index >> 3] & ~(0xFFL << shift)) | (0xFEL << shift);
        this.keys[index] = null;
    }
}
