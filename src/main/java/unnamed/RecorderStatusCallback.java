/*
 * Turns a recording failure into an onCaptureError event on the voice module, carrying the request
 * id and a message.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Tells JavaScript that the recording of a request failed (onCaptureError). */
public final class RecorderStatusCallback implements RecordingListener {
    public final VoiceStreamModule module;
    public final int kind;
    public final String requestId;

    public RecorderStatusCallback(VoiceStreamModule module, int kind, String requestId) {
        this.module = module;
        this.kind = kind;
        this.requestId = requestId;
    }

    @Override
    public final void invoke(Throwable error) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("requestId", this.requestId);
        // A throwable without a message still gives text, because toString yields at least its
        // class name.
        body.put("message", error.getMessage() != null ? error.getMessage() : error.toString());
        this.module.sendEvent("onCaptureError", body);
    }
}
