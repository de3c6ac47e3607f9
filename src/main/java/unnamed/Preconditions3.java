/*
 * Passes index checks to IndexChecks; checkElementIndex returns what IndexChecks.checkIndex
 * returns.
 */
package unnamed;

public final class Preconditions3 {
    private Preconditions3() {
    }

    public static int checkElementIndex(int index, int size) {
        return IndexChecks.checkIndex(index, size);
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        IndexChecks.checkFromToIndex(start, end, size);
    }
}
