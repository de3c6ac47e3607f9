/*
 * Builds strings and new lists from iterables.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class IterableUtil {
    /** The items' texts joined by the separator, with prefix and postfix. */
    public static String joinToString(Iterable items, String separator, String prefix, String postfix, Object truncated, int mask) {
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        // The separator goes only between items: items [1, 2, 3] with separator "-", prefix "["
        // and postfix "]" give "[1-2-3]".
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                sb.append(separator);
            }
            // append(Object) writes a null item as "null".
            sb.append(item);
            first = false;
        }
        return sb.append(postfix == null ? "" : postfix).toString();
    }

    /**
     * Returns a new list holding first's elements, then second's, each in iteration order; neither
     * input is changed.
     */
    public static List plus(Collection first, Iterable second) {
        ArrayList list = new ArrayList(first);
        for (Object item : second) {
            list.add(item);
        }
        return list;
    }
}
