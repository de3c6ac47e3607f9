package unnamed;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The card that the backend gives a capture's task: its id, the task it belongs to, its kind
 * (calendar, contact, twomeet), operation (create, update, delete), payload, status, whether it
 * was cancelled and whether it asks for a decision (confirm or cancel) or only an acknowledgement
 * (ok or dismiss).
 */
public final class Widget {
    public final String id;
    public final String task;
    public final String kind;
    public final String operation;
    public final String payloadJson;
    public final String status;
    public final boolean cancelled;
    public final boolean needsDecision;
    public final JSONObject json;

    public Widget(String id, String task, JSONObject json) {
        this.id = id;
        this.task = task;
        this.kind = json.optString("kind", "unknown");
        this.operation = json.optString("operation", "unknown");
        JSONObject payload = json.optJSONObject("payload");
        this.payloadJson = (payload == null ? new JSONObject() : payload).toString();
        this.status = json.optString("status", null);
        this.cancelled = json.optBoolean("cancelled");
        this.needsDecision = json.optBoolean("requires_decision");
        this.json = json;
    }

    public boolean needsDecision() {
        return needsDecision;
    }

    public boolean isAcknowledgement() {
        return !needsDecision;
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

    /** Equal when the ids, tasks and JSON texts are: every other field is read from the JSON. */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Widget)) {
            return false;
        }
        Widget that = (Widget) other;
        return Objects.equals(id, that.id) && Objects.equals(task, that.task) && json.toString().equals(that.json.toString());
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, task, json.toString());
    }
}
