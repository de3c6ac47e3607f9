package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ArraySets {
    public static <T> List<T> asList(T[] elements) {
        return Arrays.asList(elements);
    }
}
