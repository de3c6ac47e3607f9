/*
 * Throws unless index lies in [0, size); a size of 0 rejects every index.
 */
package unnamed;

public final class BoundsChecks {
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " not in [0, " + size + ")");
        }
    }
}
