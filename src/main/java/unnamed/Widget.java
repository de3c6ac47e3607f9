package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The card that the backend gives a capture's task: its id, the task it belongs to and whether it
 * asks for a decision (confirm or cancel) or only an acknowledgement (ok or dismiss).
 */
public final class Widget {
    public final String id;
    public final String task;
    public final boolean needsDecision;
    public final JSONObject json;

    public Widget(String id, String task, boolean needsDecision, JSONObject json) {
        this.id = id;
        this.task = task;
        this.needsDecision = needsDecision;
        this.json = json;
    }

    public boolean acceptsDecision() {
        return needsDecision;
    }

    public boolean acceptsAck() {
        return !needsDecision;
    }

    public JSONObject toJson() {
        try {
            return new JSONObject(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
