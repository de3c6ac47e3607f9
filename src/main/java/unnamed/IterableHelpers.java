/*
 * Searches an iterable linearly for an element by equals, matching null only against null.
 */
package unnamed;

public final class IterableHelpers {
    public static boolean contains(Iterable iterable, Object element) {
        for (Object item : iterable) {
            if (item == null ? element == null : item.equals(element)) {
                return true;
            }
        }
        return false;
    }
}
