package unnamed;

import java.util.Iterator;
import java.util.List;

/** A source of objects, read in order. */
public final class ObjectSource implements Iterable {
    public final List items;

    public ObjectSource(List items) {
        this.items = items;
    }

    @Override
    public final Iterator iterator() {
        return items.iterator();
    }
}
