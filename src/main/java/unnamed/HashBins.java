package unnamed;

/**
 * One level of an iterator's path: the keys of a node and the current slot.
 */
public final class HashBins {
    public Object[] slots;
    public int slotIndex;

    public HashBins(Object[] slots, int slotIndex) {
        this.slots = slots;
        this.slotIndex = slotIndex;
    }
}
