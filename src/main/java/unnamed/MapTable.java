package unnamed;

/**
 * An entries iterator over a HashTable. locked is true while an entry is current and more follow;
 * chain[index] then holds the key the iterator stands at. modCount is the table's count it expects.
 */
public final class MapTable {
    public final HashTable table;
    public boolean locked;
    public final HashBins[] chain = new HashBins[1];
    public int index;
    public int modCount;

    public MapTable(HashTable table) {
        this.table = table;
        this.modCount = table.modCount;
    }

    /**
     * Puts the path back at the key after a change to the table; a LinkedHashMap keeps the order of
     * a key whose value changed, so the path stays where it was.
     */
    public void reposition(int hash, Object state, Object key, int shift) {
        chain[index] = new HashBins(new Object[] {key}, 0);
    }
}
