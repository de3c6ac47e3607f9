package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CollectionUtils {
    /** An unmodifiable list of one element. */
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    /** A new list of the elements in iteration order. */
    public static List toList(Iterable elements) {
        List list = new ArrayList();
        for (Object element : elements) {
            list.add(element);
        }
        return list;
    }
}
