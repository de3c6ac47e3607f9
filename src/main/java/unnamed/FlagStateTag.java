package unnamed;

import java.util.Comparator;

import org.json.JSONObject;

/**
 * A comparator that R8 merged with others. Kind 0 orders JSON member names naturally; the others
 * order import batch manifests by their createdAt, oldest first.
 */
public final class FlagStateTag implements Comparator<Object> {
    public final int kind;

    public FlagStateTag(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 0) {
            return ((Comparable) first).compareTo(second);
        }
        return Long.compare(((JSONObject) first).optLong("createdAt"), ((JSONObject) second).optLong("createdAt"));
    }
}
