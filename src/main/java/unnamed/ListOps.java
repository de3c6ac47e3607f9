package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class ListOps {
    /** A sorted copy; equal elements keep their order. */
    public static List sortedWith(Iterable items, Comparator comparator) {
        ArrayList sorted = new ArrayList<>();
        for (Object item : items) {
            sorted.add(item);
        }
        sorted.sort(comparator);
        return sorted;
    }

    /** A new list of the items. */
    public static List toList(Iterable items) {
        List out = new java.util.ArrayList();
        for (Object item : items) {
            out.add(item);
        }
        return out;
    }
}
