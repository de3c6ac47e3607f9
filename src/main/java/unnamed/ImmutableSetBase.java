package unnamed;

import java.util.AbstractCollection;
import java.util.Set;

/** An immutable multiset: each element with its count. */
public abstract class ImmutableSetBase extends AbstractCollection {
    /** Spliterator characteristics of an immutable multiset. */
    public static final int FLAGS = 1296;

    public abstract Set getEntries();
}
