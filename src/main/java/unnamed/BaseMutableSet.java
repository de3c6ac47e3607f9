package unnamed;

import java.util.AbstractSet;

/**
 * A mutable set whose size comes from count().
 */
public abstract class BaseMutableSet extends AbstractSet {
    public BaseMutableSet(int sizeHint) {
    }

    public abstract int count();

    @Override
    public final int size() {
        return count();
    }
}
