package unnamed;

public final class Objects2 {
    /** Equal when both are null or the first equals the second. */
    public static boolean equal(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
