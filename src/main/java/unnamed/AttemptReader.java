/*
 * Maps a key to the WidgetAttempt parsed from the JSON object stored under that key in attempts.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the widget attempt stored under a key of an entry's widget_attempts. */
public final class AttemptReader implements Function1 {
    public final int kind;
    public final JSONObject attempts;

    public AttemptReader(int kind, JSONObject attempts) {
        this.kind = kind;
        this.attempts = attempts;
    }

    @Override
    public Object invoke(Object key) {
        try {
            return WidgetAttempt.fromJson(attempts.getJSONObject((String) key));
        } catch (JSONException e) {
            // A missing key or a value that is not an object comes out as an unchecked
            // IllegalStateException that wraps the JSONException.
            throw new IllegalStateException(e);
        }
    }
}
