package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CollectionHelpers {
    /** Each item of the source through the function, in order. */
    public static List transform(ValueApplier function, Iterable source) {
        List out = new ArrayList();
        for (Object item : source) {
            out.add(function.apply(item));
        }
        return out;
    }
}
