/*
 * A stateless singleton empty list; get throws IndexOutOfBoundsException for any index, and
 * AbstractList builds iteration, equality and hashing on size zero.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** The shared empty list. */
public final class EmptyList2 extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final EmptyList2 INSTANCE = new EmptyList2();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
