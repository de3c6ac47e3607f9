/*
 * Helpers that wrap an iterator as a sequence, wrap a sequence with a transformer, and drain a
 * sequence into a new ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class SequenceOps {
    /** A sequence over the iterator; it can be iterated once. */
    public static Sequence asSequence(Iterator iterator) {
        // Each iterator() call hands back this same iterator, so only the first pass yields
        // elements.
        return () -> iterator;
    }

    public static MappedSequence map(Sequence source, Function1 transformer) {
        return new MappedSequence(source, transformer);
    }

    public static List toList(Sequence sequence) {
        ArrayList list = new ArrayList();
        Iterator iterator = sequence.iterator();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }
}
