package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class WidgetParser {
    /** A task's widget: "id" and "requires_decision" of its JSON. */
    public static Widget parse(String taskId, JSONObject json) throws JSONException {
        return new Widget(json.getString("id"), taskId, json.optBoolean("requires_decision"), json);
    }
}
