package unnamed;

import java.util.Locale;
import java.util.TimeZone;

/**
 * The capture backend session that the JavaScript side hands in: base URL, bearer token and the
 * device's id, with the device's language and time zone for each upload's metadata.
 */
public final class CaptureSession {
    public final String baseUrl;
    public final String token;
    public final String deviceId;
    public final String language;
    public final String timezone;
    /** The assistant's capture session: its mode and request id. */
    public final String mode;
    public final String requestId;

    public CaptureSession(String mode, String requestId) {
        this.mode = mode;
        this.requestId = requestId;
        this.baseUrl = null;
        this.token = null;
        this.deviceId = null;
        this.language = null;
        this.timezone = null;
    }

    public CaptureSession(String baseUrl, String token, String deviceId) {
        this(baseUrl, token, deviceId, Locale.getDefault().toLanguageTag(), TimeZone.getDefault().getID());
    }

    public CaptureSession(String baseUrl, String token, String deviceId, String language, String timezone) {
        this.baseUrl = baseUrl;
        this.token = token;
        this.deviceId = deviceId;
        this.language = language;
        this.timezone = timezone;
        this.mode = null;
        this.requestId = null;
    }

    /** A request needs an http(s) base URL, a token and a device id. */
    public void ensureValid() {
        if (!(baseUrl.startsWith("https://") || baseUrl.startsWith("http://")) || token.isEmpty() || deviceId.isEmpty()) {
            throw new IllegalStateException("Check failed.");
        }
    }
}
