/*
 * Tests whether two characters are equal, ignoring case when asked. Both the upper-case and
 * lower-case forms are compared, because some characters match under only one mapping.
 */
package unnamed;

/** Compares two characters, optionally ignoring case. */
public final class CharMatching {
    private CharMatching() {
    }

    public static boolean same(char a, char b, boolean ignoreCase) {
        return a == b || ignoreCase && (Character.toUpperCase(a) == Character.toUpperCase(b)
                || Character.toLowerCase(a) == Character.toLowerCase(b));
    }
}
