/*
 * A read-only list view over a given list of pairs. get and size hand on to that list, so later
 * changes to it show through, while add and remove throw.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

import kotlin.Pair;

/** A fixed list of pairs. */
public class PairList extends AbstractList<Pair> {
    public final List<Pair> pairs;

    public PairList(List<Pair> pairs) {
        this.pairs = pairs;
    }

    @Override
    public final Pair get(int index) {
        return pairs.get(index);
    }

    @Override
    public final int size() {
        return pairs.size();
    }
}
