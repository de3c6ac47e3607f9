package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A decision or acknowledgement sent for a capture's widget: its id, the capture (action id), the
 * widget and task ids, the decision, the widget JSON it was made on and its state.
 */
public final class WidgetAttempt {
    public final String id;
    public final String capture;
    public final String widget;
    public final String task;
    public final String decision;
    public final String snapshot;
    public final String state;

    public WidgetAttempt(String id, String capture, String widget, String task, String decision, String snapshot, String state) {
        this.id = id;
        this.capture = capture;
        this.widget = widget;
        this.task = task;
        this.decision = decision;
        this.snapshot = snapshot;
        this.state = state;
    }

    public static WidgetAttempt fromJson(JSONObject json) throws JSONException {
        return new WidgetAttempt(json.getString("id"), json.getString("capture"), json.getString("widget"), json.getString("task"), json.getString("decision"), json.getString("snapshot"), json.getString("state"));
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("id", id).put("capture", capture).put("widget", widget).put("task", task).put("decision", decision).put("snapshot", snapshot).put("state", state);
    }
}
