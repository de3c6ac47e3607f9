/*
 * Builds strings. buildString returns the builder's whole text, and concat writes a null part as
 * "null".
 */
package unnamed;

public final class StringHelpers {
    public static String buildString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
