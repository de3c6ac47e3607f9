/*
 * A read-only list view over the given array; get and size read it directly, so later writes to
 * the array show through.
 */
package unnamed;

import java.util.AbstractList;

/**
 * The constants of an enum, in declaration order.
 */
public final class EnumValueList extends AbstractList<Object> {
    public final Object[] values;

    public EnumValueList(Object[] values) {
        this.values = values;
    }

    @Override
    public Object get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
