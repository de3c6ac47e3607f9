/*
 * Joins items into one string, mapping each through an optional transform first.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Kotlin's joinToString as compiled with defaults: mask bit 0 set gives the separator ", ". */
public final class Joins {
    private Joins() {
    }

    public static String joinToString(Iterable items, CharSequence separator, Function1 transform, int mask) {
        // Bit 0 of mask overrides the passed separator: mask 1 with separator "; " still joins
        // with ", ".
        CharSequence sep = (mask & 1) != 0 ? ", " : separator;
        StringBuilder builder = new StringBuilder();
        int count = 0;
        for (Object item : items) {
            if (count++ > 0) {
                builder.append(sep);
            }
            // A null transform appends each item as it is.
            builder.append(transform != null ? transform.invoke(item) : item);
        }
        return builder.toString();
    }
}
