/*
 * Drops a leading prefix once; a text without that prefix comes back unchanged.
 */
package unnamed;

/** Kotlin's removePrefix. */
public final class StringsExt {
    private StringsExt() {
    }

    public static String removePrefix(String text, String prefix) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }
}
