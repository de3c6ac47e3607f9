package unnamed;

import java.util.Comparator;

/**
 * Orders member names naturally.
 */
public final class FlagStateTag implements Comparator<Comparable> {
    @Override
    public int compare(Comparable first, Comparable second) {
        return first.compareTo(second);
    }
}
