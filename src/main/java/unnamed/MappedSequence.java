/*
 * Applies the transformer lazily: each next call pulls one source element and maps it. Nothing
 * runs until the sequence is iterated, and each iteration walks the source again.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** The source sequence's elements through the transformer. */
public final class MappedSequence implements Sequence {
    public final Sequence source;
    public final Function1 transformer;

    public MappedSequence(Sequence source, Function1 transformer) {
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    public Iterator iterator() {
        // Each call takes a fresh source iterator, so the sequence can be iterated again whenever
        // the source allows it.
        Iterator iterator = source.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public Object next() {
                // The transformer runs once for each element taken; hasNext never calls it.
                return transformer.invoke(iterator.next());
            }
        };
    }
}
