package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * source with its leading matches dropped (take false) or only its leading matches (take true).
 */
public final class SequenceSource implements IteratorSource {
    public final IteratorSource source;
    public final Function1 predicate;
    public final boolean take;

    public SequenceSource(IteratorSource source, Function1 predicate, boolean take) {
        this.source = source;
        this.predicate = predicate;
        this.take = take;
    }

    @Override
    public Iterator iterator() {
        return take ? new FilteringIterator(this, (byte) 0) : new FilteringIterator(this);
    }
}
