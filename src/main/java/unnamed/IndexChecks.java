/*
 * Validates indices and ranges, throwing IndexOutOfBoundsException with a message that names the
 * bad values.
 */
package unnamed;

public final class IndexChecks {
    private IndexChecks() {
    }

    /**
     * The message depends on which bound failed: index -1 gives "index (-1) must not be negative",
     * and index 5 with size 5 gives "index (5) must be less than size (5)".
     */
    public static String outOfBoundsMessage(int index, int size, String name) {
        if (index < 0) {
            return name + " (" + index + ") must not be negative";
        }
        return name + " (" + index + ") must be less than size (" + size + ")";
    }

    /**
     * An element index: 0 to size - 1.
     */
    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index, size, "index"));
        }
        return index;
    }

    /**
     * A range [fromIndex, toIndex) within 0 to size.
     */
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        // An empty range is allowed and it may end at size: from 2 to 5 with size 5 passes, while
        // from 3 to 2 throws.
        if (fromIndex < 0 || toIndex > size || fromIndex > toIndex) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
    }
}
