/*
 * Null-aware string comparisons.
 */
package unnamed;

public final class StringMatcher {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        // Returns false, without throwing, when the prefix is longer than the text.
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** Whether two character sequences hold the same characters. */
    public static boolean contentEquals(CharSequence a, CharSequence b) {
        // Two nulls are equal, and one null against a sequence is not.
        if (a == null || b == null) {
            return a == b;
        }
        return a.toString().contentEquals(b);
    }
}
