/*
 * Two nulls are equal and null never equals a non-null value; otherwise, a's equals decides.
 */
package unnamed;

public final class NullSafeEquality {
    /** Null-safe equality. */
    public static boolean d(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
