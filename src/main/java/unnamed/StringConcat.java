/*
 * Starts a builder from three strings and leaves it open for more appends.
 */
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static StringBuilder builderOf(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
