/*
 * Null-safe equality under three names, each handing on to areEqual so they always agree.
 */
package unnamed;

public final class Objects2 {
    /** Null-safe equality. */
    public static boolean areEqual(Object a, Object b) {
        // Two nulls are equal; a null a never equals a non-null b.
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean equals(Object a, Object b) {
        return areEqual(a, b);
    }
}
