package unnamed;

import ai.belnovo.capture.UploadConfiguration;

/**
 * The upload configuration as submitCaptureSession saves it: one class with UploadConfiguration. The projection
 * capture's request is one too: it names the floating button's session (sessionId).
 */
public final class CaptureRequest extends UploadConfiguration {
    /** The floating button's session that asked for a projection capture. */
    public String sessionId;

    public CaptureRequest(CaptureOwner owner, String endpoint, String token, String deviceId, String deviceName, String platform, String label) {
        super(owner, endpoint, token, deviceId, deviceName, platform, label);
    }

    public CaptureRequest() {
        super(null, null, null, null, null, null, null);
    }
}
