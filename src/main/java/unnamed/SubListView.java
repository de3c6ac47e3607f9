/*
 * Read-only view of a range in a parent immutable list. It maps each index by a fixed offset and
 * hands back the parent's internal array, so no elements are copied.
 */
package unnamed;

public final class SubListView extends ImmutableListBase {
    public final ImmutableListBase parent;
    public final transient int offset;
    public final transient int length;

    public SubListView(ImmutableListBase parent, int offset, int length) {
        super();
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int totalSize() {
        // Offsets add up. For a parent head of 2, an offset of 3 and a length of 4, headSize is 5
        // and totalSize is 9.
        return this.parent.headSize() + this.offset + this.length;
    }

    @Override
    public final Object get(int index) {
        Preconditions3.checkElementIndex(index, this.length);
        // The index is first checked against this view's length, so it cannot reach parent
        // elements outside the range.
        return this.parent.get(index + this.offset);
    }

    @Override
    public final int headSize() {
        return this.parent.headSize() + this.offset;
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override
    public final ImmutableListBase subList(int fromIndex, int toIndex) {
        Preconditions3.checkPositionIndexes(fromIndex, toIndex, this.length);
        // The bounds are checked against this view's length, then shifted by the offset and handed
        // to the parent, so the result indexes the parent directly.
        return this.parent.subList(fromIndex + this.offset, toIndex + this.offset);
    }
}
