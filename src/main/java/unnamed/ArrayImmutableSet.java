/*
 * Presents an ArrayBuilder's key counts as a read-only multiset. Iteration repeats each key as
 * many times as its count, and size returns the sum of the counts. The builder is read directly on
 * every call, so later changes to it show through.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** An immutable multiset over counts kept in an ArrayBuilder. */
public final class ArrayImmutableSet extends ImmutableSetBase {
    public static final ArrayImmutableSet EMPTY = new ArrayImmutableSet(empty());

    public final ArrayBuilder counts;

    public ArrayImmutableSet(ArrayBuilder counts) {
        this.counts = counts;
    }

    private static ArrayBuilder empty() {
        ArrayBuilder builder = new ArrayBuilder();
        builder.init(0);
        return builder;
    }

    /** The distinct elements. */
    public final Sized getElements() {
        // This gives the number of distinct keys, not the total count, and it is read again each
        // time it is asked for.
        return () -> counts.size;
    }

    @Override
    public final Set getEntries() {
        Set entries = new LinkedHashSet();
        for (int i = 0; i < counts.size; i++) {
            entries.add(new CountedEntry(counts.keys[i], counts.values[i]));
        }
        return Collections.unmodifiableSet(entries);
    }

    @Override
    public final Iterator iterator() {
        List all = new ArrayList();
        for (int i = 0; i < counts.size; i++) {
            // A key with count 3 is added three times; a count of 0 or less adds nothing.
            for (int n = 0; n < counts.values[i]; n++) {
                all.add(counts.keys[i]);
            }
        }
        return Collections.unmodifiableList(all).iterator();
    }

    @Override
    public final int size() {
        int total = 0;
        for (int i = 0; i < counts.size; i++) {
            total += counts.values[i];
        }
        return total;
    }
}
