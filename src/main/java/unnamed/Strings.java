/*
 * Concatenates three strings with +, so a null part reads "null".
 */
package unnamed;

/** Joins three texts. */
public final class Strings {
    private Strings() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
