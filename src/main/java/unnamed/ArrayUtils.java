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

    /** The collection's size, or the default for an iterable that is not a collection. */
    public static int collectionSize(Iterable iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : defaultSize;
    }

    /** The size of a collection, else the given default (for presizing from any Iterable). */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return collectionSize(iterable, defaultSize);
    }

    public static java.util.List listOf(Object[] elements) {
        return java.util.Arrays.asList(elements);
    }

    public static java.util.List listOfSingle(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** Kotlin's count overflow, for a counter that passed Int.MAX_VALUE. */
    public static void o() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}
