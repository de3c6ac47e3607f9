package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ghe {
    /** A task's widget: the "id" of its JSON. */
    public static fh1 b(String taskId, JSONObject json) throws JSONException {
        return new fh1(json.getString("id"), taskId, json);
    }
}
