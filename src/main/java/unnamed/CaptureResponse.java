package unnamed;

import org.json.JSONObject;

/** The capture backend's answer: the HTTP status and the JSON body (empty when there is none). */
public final class CaptureResponse {
    public final int status;
    public final JSONObject body;

    public CaptureResponse(int status, JSONObject body) {
        this.status = status;
        this.body = body;
    }
}
