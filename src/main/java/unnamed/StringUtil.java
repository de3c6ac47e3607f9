package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string helpers. */
public final class StringUtil {
    private StringUtil() {
    }

    /** True when the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** Whether text starts with prefix, ignoring case if asked. */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
