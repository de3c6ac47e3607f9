package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * An immutable list whose elements lie in getArray() from getOffset() for getLength() slots; every
 * change is refused.
 */
public abstract class ImmutableBase extends AbstractList implements RandomAccess {
    public abstract int getLength();

    public abstract int getOffset();

    public abstract boolean isPartial();

    public abstract Object[] getArray();

    public int copyInto(Object[] array) {
        int size = size();
        for (int i = 0; i < size; i++) {
            array[i] = get(i);
        }
        return size;
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
