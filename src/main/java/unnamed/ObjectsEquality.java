package unnamed;

/** Null-safe equality. */
public final class ObjectsEquality {
    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
