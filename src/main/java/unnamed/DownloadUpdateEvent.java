/*
 * An updates event made with the DownloadComplete type that carries a JSON object as its value.
 */
package unnamed;

import org.json.JSONObject;

public final class DownloadUpdateEvent extends DocumentFileBase {
    public final JSONObject value;

    public DownloadUpdateEvent(JSONObject value) {
        super(EventType.DownloadComplete);
        this.value = value;
    }
}
