package unnamed;

import java.util.Iterator;

/**
 * A lazily evaluated sequence: each call gives a fresh iterator.
 */
public interface IteratorSource {
    Iterator iterator();
}
