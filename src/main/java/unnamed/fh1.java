package unnamed;

import org.json.JSONObject;

/** A capture task's widget as the card reads it: its id (a), its task (b) and its JSON. */
public final class fh1 {
    public final String a;
    public final String b;
    public final JSONObject json;

    public fh1(String id, String task, JSONObject json) {
        this.a = id;
        this.b = task;
        this.json = json;
    }
}
