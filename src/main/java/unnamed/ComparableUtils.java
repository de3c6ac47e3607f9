package unnamed;

import kotlin.comparisons.ComparisonsKt;

/** Compares two keys that may be null; null sorts first. */
public final class ComparableUtils {
    private ComparableUtils() {
    }

    public static int compare(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
