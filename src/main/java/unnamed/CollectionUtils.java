package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CollectionUtils {
    /** An unmodifiable list of one element. */
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    /** A new list of the elements after the first n. */
    public static List drop(List list, int n) {
        return new ArrayList(list.subList(Math.min(n, list.size()), list.size()));
    }

    /** A new list of the elements in iteration order. */
    public static List toList(Iterable elements) {
        List list = new ArrayList();
        for (Object element : elements) {
            list.add(element);
        }
        return list;
    }

    /** A copy of the set, in its order. */
    public static java.util.Set toSetCopy(java.util.Set elements) {
        return new java.util.LinkedHashSet(elements);
    }
}
