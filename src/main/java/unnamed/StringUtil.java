package unnamed;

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
}
