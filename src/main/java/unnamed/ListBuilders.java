package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ListBuilders {
    /** A fixed-size list over the array's elements. */
    public static List asList(Object[] elements) {
        return Arrays.asList(elements);
    }

    /** A list that holds the one element. */
    public static List toList(Object element) {
        return new ArrayList<>(Collections.singletonList(element));
    }
}
