/*
 * Throws IllegalStateException when the given condition is false.
 */
package unnamed;

public final class Preconditions2 {
    private Preconditions2() {
    }

    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalStateException("Expected condition to be true");
        }
    }
}
