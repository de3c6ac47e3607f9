/*
 * Static helpers that join two or three strings, or put a prefix before a text.
 */
package unnamed;

public final class Strings2 {
    public static String concat(String a, String b) {
        // String.valueOf turns a null first part into "null", as + would.
        return String.valueOf(a) + b;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String prepend(String prefix, String text) {
        return prefix + text;
    }
}
