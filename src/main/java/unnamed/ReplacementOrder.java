/*
 * Sorts JSON records by their id.
 */
package unnamed;

import java.util.Comparator;

import org.json.JSONObject;

/** Orders home-replacement records by their id. */
public final class ReplacementOrder implements Comparator<Object> {
    public final int kind;

    public ReplacementOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        // Ids compare as strings, so "10" sorts before "9", and a non-JSONObject argument throws
        // ClassCastException.
        return ((JSONObject) first).optString("id").compareTo(((JSONObject) second).optString("id"));
    }
}
