package unnamed;

import java.util.Collections;
import java.util.List;

public final class CollectionUtils {
    /** An unmodifiable list of one element. */
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
