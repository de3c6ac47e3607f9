package unnamed;

import java.util.Locale;

import kotlin.text.StringsKt;

/** Kotlin's string helpers. */
public final class StringUtil {
    private StringUtil() {
    }

    public static boolean endsWith(CharSequence text, char c) {
        return StringsKt.endsWith(text, c, false);
    }

    /** True when the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /**
     * The index of the first match of the text at or after startIndex, or -1. The last argument
     * is the mask of the arguments that the caller left at their defaults.
     */
    public static int indexOf(CharSequence receiver, String text, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(receiver, text, startIndex, ignoreCase);
    }

    /** The part after the last delimiter, or the fallback when there is none. */
    public static String afterLast(char delimiter, String text, String fallback) {
        int index = text.lastIndexOf(delimiter);
        return index < 0 ? fallback : text.substring(index + 1);
    }

    /** Whether the text holds the other, ignoring case when asked. */
    public static boolean contains(String text, CharSequence other, boolean ignoreCase) {
        return ignoreCase ? text.toLowerCase(Locale.ROOT).contains(other.toString().toLowerCase(Locale.ROOT))
                : text.contains(other);
    }

    /** Whether text starts with prefix, ignoring case if asked. */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean containsChar(String text, char c) {
        return text.indexOf(c) >= 0;
    }

    /** The first n characters of the text. */
    public static String take(int n, String text) {
        return text.length() <= n ? text : text.substring(0, n);
    }

    public static CharSequence trim(String text) {
        return text.trim();
    }
}
