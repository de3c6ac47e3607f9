package unnamed;

import java.util.Comparator;
import java.util.Map;

/** A merged comparator; kind 6 orders link maps by their "start". */
public final class OrderingFunction implements Comparator {
    public final int kind;

    public OrderingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare((Integer) ((Map) a).get("start"), (Integer) ((Map) b).get("start"));
    }
}
