package unnamed;

import java.util.List;

public final class ListFilters {
    private ListFilters() {
    }

    /**
     * For a list that refuses set(): removes the matching elements from index on, then the
     * elements between kept and index, which were already copied forward.
     */
    public static void removeRemaining(List list, FilterPredicate predicate, int kept, int index) {
        for (int i = list.size() - 1; i > index; i--) {
            if (predicate.apply(list.get(i))) {
                list.remove(i);
            }
        }
        for (int i = index - 1; i >= kept; i--) {
            list.remove(i);
        }
    }
}
