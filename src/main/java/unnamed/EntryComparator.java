package unnamed;

import java.util.Comparator;

import org.json.JSONObject;

/** Orders inbox entries; kinds 9 and 10 order them oldest first by createdAt. */
public final class EntryComparator implements Comparator<Object> {
    public final int kind;

    public EntryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((JSONObject) a).optLong("createdAt"), ((JSONObject) b).optLong("createdAt"));
    }
}
