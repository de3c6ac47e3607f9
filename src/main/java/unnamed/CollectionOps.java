package unnamed;

import java.util.Comparator;
import java.util.List;

public final class CollectionOps {
    /** A copy in the comparator's order; equal elements keep their order. */
    public static List filterBy(Iterable items, Comparator comparator) {
        return ListOps.sortedWith(items, comparator);
    }
}
