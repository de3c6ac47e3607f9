/*
 * Turns a half-open span into an inclusive IndexRange: until(2, 5) covers 2 to 4.
 */
package unnamed;

public final class Ranges {
    public static IndexRange until(int start, int end) {
        return new IndexRange(start, end - 1);
    }
}
