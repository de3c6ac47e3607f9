package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaskWidgetFactory {
    /** A task's widget: the "id" of its JSON. */
    public static TaskWidget b(String taskId, JSONObject json) throws JSONException {
        return new TaskWidget(json.getString("id"), taskId, json);
    }
}
