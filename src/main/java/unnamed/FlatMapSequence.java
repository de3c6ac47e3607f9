/*
 * Stores a source sequence, a transformer and an iterator factory; iteration is handed to a
 * FilteringIterator built over this object on each iterator() call.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * Each element of source transformed, then flattened through iteratorFactory.
 */
public final class FlatMapSequence implements IteratorSource {
    public final IteratorSource source;
    public final Function1 transformer;
    public final Function1 iteratorFactory;

    /**
     * Only stores the three values; nothing is read from the source until iteration starts.
     */
    public FlatMapSequence(IteratorSource source, Function1 transformer, Function1 iteratorFactory) {
        this.source = source;
        this.transformer = transformer;
        this.iteratorFactory = iteratorFactory;
    }

    @Override
    public Iterator iterator() {
        return new FilteringIterator(this);
    }
}
