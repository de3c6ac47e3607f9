package unnamed;

import org.json.JSONObject;

/** A check found a new update: its manifest. */
public final class CheckUpdateEvent extends DocumentFileBase {
    public final JSONObject value;

    public CheckUpdateEvent(JSONObject value) {
        super(EventType.CheckCompleteAvailable);
        this.value = value;
    }
}
