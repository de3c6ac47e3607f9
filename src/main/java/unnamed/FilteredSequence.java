/*
 * Filters eagerly: each iterator() call walks the whole source, keeps every item whose predicate
 * result equals sendWhen, and returns an iterator over that copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** The elements for which the predicate answers sendWhen. */
public final class FilteredSequence implements Sequence {
    public final Sequence source;
    public final boolean sendWhen;
    public final Function1 predicate;

    public FilteredSequence(Sequence source, boolean sendWhen, Function1 predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        // The copy means the source must be finite, and later changes to it are not seen.
        ArrayList kept = new ArrayList();
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // The result is unboxed to compare with sendWhen, so a null result throws; e.g. source
            // [1, 2, 3], predicate "is odd", sendWhen false keeps [2].
            if (((Boolean) predicate.invoke(item)) == sendWhen) {
                kept.add(item);
            }
        }
        return kept.iterator();
    }
}
