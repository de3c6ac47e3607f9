package unnamed;

import org.json.JSONObject;

/** A capture task's widget as the card reads it: its id (a), its task (b) and its JSON. */
public final class TaskWidget {
    public final String a;
    public final String b;
    public final JSONObject json;
    /** Whether the widget was cancelled. */
    public final boolean g;

    public TaskWidget(String id, String task, JSONObject json) {
        this.a = id;
        this.b = task;
        this.json = json;
        this.g = json.optBoolean("cancelled");
    }

    /** Whether the widget takes a decision (it requires one). */
    public boolean a() {
        return json.optBoolean("requires_decision");
    }

    /** Whether the widget takes an acknowledgement ("ok", "dismissed"): it requires no decision. */
    public boolean b() {
        return !a();
    }

    /** The widget as it was shown. */
    public JSONObject c() {
        return json;
    }
}
