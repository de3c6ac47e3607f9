package unnamed;

import android.util.Base64;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Hands each chunk that the recorder writes to JavaScript as onPCM: the request id, the chunk in
 * base64 (null when the encoder gave nothing yet) and the level so far.
 */
public final class RecorderEventCallback implements RecordingCallback {
    public final VoiceStreamModule module;
    public final int kind;
    public final String requestId;

    public RecorderEventCallback(VoiceStreamModule module, int kind, String requestId) {
        this.module = module;
        this.kind = kind;
        this.requestId = requestId;
    }

    @Override
    public final void invoke(byte[] chunk, double level) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("requestId", this.requestId);
        body.put("chunk", chunk != null ? Base64.encodeToString(chunk, Base64.NO_WRAP) : null);
        body.put("level", level);
        this.module.sendEvent("onPCM", body);
    }
}
