/*
 * A window onto a parent fixed list that shifts every index by offset before reading from the
 * parent.
 */
package unnamed;

/**
 * A window of length elements of a fixed list, starting at offset.
 */
public final class SubList extends AbstractFixedList {
    public final AbstractFixedList parent;
    public final int offset;
    public final int length;

    public SubList(AbstractFixedList parent, int offset, int length) {
        super(length);
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public Object get(int index) {
        // The check is against this window's length, not the parent's, so index 3 of a window of
        // length 3 fails even when the parent has more.
        IndexChecks.checkIndex(index, length);
        return parent.get(index + offset);
    }

    @Override
    public AbstractFixedList subList(int fromIndex, int toIndex) {
        IndexChecks.checkFromToIndex(fromIndex, toIndex, length);
        // Both bounds are moved into parent indices, so views stay one level deep: with offset 2,
        // subList(1, 3) asks the parent for 3 to 5.
        return parent.subList(offset + fromIndex, offset + toIndex);
    }
}
