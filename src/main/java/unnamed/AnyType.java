package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * The shared empty map, passed where no arguments or alignment lines are given.
 */
public final class AnyType extends AbstractMap {
    public static final AnyType INSTANCE = new AnyType();
    public static final AnyType EMPTY = INSTANCE;

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
