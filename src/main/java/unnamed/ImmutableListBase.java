package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * An immutable list whose elements lie in an array, from headSize() (also offset()) to
 * totalSize() (also length()); null elements are not allowed. Every change is refused.
 */
public abstract class ImmutableListBase extends AbstractList implements RandomAccess {
    public abstract Object[] internalArray();

    public abstract boolean isPartial();

    public int offset() {
        return headSize();
    }

    public int length() {
        return totalSize();
    }

    public int headSize() {
        return offset();
    }

    public int totalSize() {
        return length();
    }

    /**
     * Copies the elements into the array from index 0 and returns how many were copied.
     */
    public int copyInto(Object[] array) {
        int size = size();
        for (int i = 0; i < size; i++) {
            array[i] = get(i);
        }
        return size;
    }

    @Override
    public ImmutableListBase subList(int fromIndex, int toIndex) {
        Preconditions3.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        if (length == size()) return this;
        if (length == 0) return ImmutableObjectArrayList.EMPTY;
        return new SubListView(this, fromIndex, length);
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
