/*
 * Copies the items into a fresh list before wrapping it, so later changes to the source don't show
 * through.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImmutableListOf {
    /** An unmodifiable copy of the items. */
    public static List copyOf(Iterable items) {
        List copy = new ArrayList();
        for (Object item : items) {
            copy.add(item);
        }
        return Collections.unmodifiableList(copy);
    }
}
