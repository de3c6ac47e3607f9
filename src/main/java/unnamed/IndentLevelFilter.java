package unnamed;

import java.util.function.Predicate;

/** Picks the ordered-list counters of levels deeper than an item's, which restart after it. */
public final class IndentLevelFilter implements Predicate<Integer> {
    public final int level;

    public IndentLevelFilter(int level) {
        this.level = level;
    }

    @Override
    public boolean test(Integer key) {
        return key > level;
    }
}
