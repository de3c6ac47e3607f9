/*
 * Rejects a half-open range [start, end) that does not fit within [0, length], naming all three
 * values.
 */
package unnamed;

/** Range checks. */
public final class Bounds {
    private Bounds() {
    }

    public static void checkRange(int start, int end, int length) {
        // Empty ranges pass, e.g. start = end = length.
        if (start < 0 || end > length || start > end) {
            throw new IndexOutOfBoundsException("startIndex: " + start + ", endIndex: " + end + ", size: " + length);
        }
    }
}
