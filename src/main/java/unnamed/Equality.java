/*
 * Two nulls are equal; otherwise the first argument's equals decides.
 */
package unnamed;

public final class Equality {
    /** Null-safe equality. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
