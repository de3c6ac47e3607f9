package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class WidgetParser {
    /** A task's widget, read from its JSON ("id", "kind", "operation", "payload", "status", "cancelled", "requires_decision"). */
    public static Widget parse(String taskId, JSONObject json) throws JSONException {
        return new Widget(json.getString("id"), taskId, json);
    }
}
