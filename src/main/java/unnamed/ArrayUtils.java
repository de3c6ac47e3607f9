package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class ArrayUtils {
    /**
     * A fixed-size list view of the array.
     */
    public static <T> List<T> asList(T[] elements) {
        return Arrays.asList(elements);
    }

    /** The size of a collection, else the given default (for presizing from any Iterable). */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    /** Kotlin's count overflow, for a counter that passed Int.MAX_VALUE. */
    public static void o() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}
