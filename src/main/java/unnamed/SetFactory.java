/*
 * Wraps Collections.singleton: an immutable one-element set, which may hold null.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/** Makes sets. */
public final class SetFactory {
    private SetFactory() {
    }

    public static Set single(Object element) {
        return Collections.singleton(element);
    }
}
