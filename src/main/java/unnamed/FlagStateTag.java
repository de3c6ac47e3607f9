package unnamed;

import java.util.Comparator;

import org.json.JSONObject;

/** Orders import batch manifests by their createdAt, oldest first. */
public final class FlagStateTag implements Comparator<Object> {
    public final int kind;

    public FlagStateTag(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((JSONObject) first).optLong("createdAt"), ((JSONObject) second).optLong("createdAt"));
    }
}
