package unnamed;

public final class MapCapacity {
    /** A hash map capacity that holds size entries without a rehash at the default load factor. */
    public static int forSize(int size) {
        return size < 3 ? size + 1 : size < 1 << 30 ? (int) (size / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }
}
