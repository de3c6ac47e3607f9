/*
 * Presents the first length slots of a backing array as an immutable list that has no offset and
 * is never partial.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectList extends ImmutableBase {
    /**
     * Shared empty instance over a zero-length array.
     */
    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(0, new Object[0]);
    public final transient Object[] elements;
    /**
     * Count of live slots; slots of elements past length are never read by these methods.
     */
    public final transient int length;

    public ImmutableObjectList(int i, Object[] objArr) {
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final int copyInto(Object[] objArr) {
        // The destination must hold at least length slots; the count copied is returned.
        System.arraycopy(this.elements, 0, objArr, 0, this.length);
        return this.length;
    }

    @Override
    public final int getLength() {
        return this.length;
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkIndex(i, this.length);
        Object obj = this.elements[i];
        // A null in a live slot fails here instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final Object[] getArray() {
        // Returns the backing array itself, not a copy, so a caller sees the list's own storage.
        return this.elements;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
