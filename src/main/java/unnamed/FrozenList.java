package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

/** An unmodifiable copy of a list (later edits to the source do not show through). */
public final class FrozenList extends AbstractList {
    private final Object[] items;

    private FrozenList(Object[] items) {
        this.items = items;
    }

    public static FrozenList copyOf(Collection source) {
        return new FrozenList(new ArrayList(source).toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
