/*
 * A lazy sequence view: it stores a source, a predicate and the expected result, and each
 * iterator() call builds a new FilteringIterator over this object.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * The elements of source whose predicate result equals expected.
 */
public final class FilterSequence implements IteratorSource {
    public final IteratorSource source;
    public final boolean expected;
    public final Function1 predicate;

    /**
     * Stores its arguments only; the source is not read until iterated.
     */
    public FilterSequence(IteratorSource source, boolean expected, Function1 predicate) {
        this.source = source;
        this.expected = expected;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new FilteringIterator(this);
    }
}
