/*
 * Checks arguments and throws at once when a condition fails, so callers need no test-and-throw
 * code of their own.
 */
package unnamed;

public final class Guards {
    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void checkArgument(boolean condition, String template, long value) {
        if (!condition) {
            // Puts the value in place of each %s; for example, "size %s" with 5 gives "size 5".
            throw new IllegalArgumentException(template.replace("%s", String.valueOf(value)));
        }
    }

    public static void require(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
