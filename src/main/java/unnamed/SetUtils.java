package unnamed;

import java.util.Set;

public final class SetUtils {
    private SetUtils() {
    }

    /**
     * Equal to any set with the same elements.
     */
    public static boolean setEquals(Set set, Object other) {
        if (set == other) return true;
        if (!(other instanceof Set)) return false;
        Set that = (Set) other;
        try {
            return set.size() == that.size() && set.containsAll(that);
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }

    /**
     * The sum of the elements' hash codes, null counting 0.
     */
    public static int setHashCode(Set set) {
        int hash = 0;
        for (Object element : set) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
