package ai.belnovo.capture;

import java.util.Objects;
import unnamed.CaptureOwner;
import unnamed.CaptureSession;

/**
 * The upload configuration that the JavaScript side hands in with submitCaptureSession: the
 * signed-in owner (a), the backend's base URL (b), the bearer token (c), the device's id (d) and
 * name (e), the platform (f) and the label (g).
 */
public class UploadConfiguration {
    public final CaptureOwner a;
    public final String b;
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final String g;

    public UploadConfiguration(CaptureOwner owner, String endpoint, String token, String deviceId, String deviceName, String platform, String label) {
        this.a = owner;
        this.b = endpoint;
        this.c = token;
        this.d = deviceId;
        this.e = deviceName;
        this.f = platform;
        this.g = label;
    }

    /** The same configuration with another token and label. */
    public static UploadConfiguration a(UploadConfiguration config, String token, String label) {
        return new UploadConfiguration(config.a, config.b, token, config.d, config.e, config.f, label);
    }

    /** The backend session that requests are made with; it must be usable (http(s), token, device id). */
    public CaptureSession c() {
        CaptureSession session = new CaptureSession(b, c, d);
        session.ensureValid();
        return session;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UploadConfiguration)) {
            return false;
        }
        UploadConfiguration that = (UploadConfiguration) other;
        return Objects.equals(a, that.a) && Objects.equals(b, that.b) && Objects.equals(c, that.c) && Objects.equals(d, that.d) && Objects.equals(e, that.e)
                && Objects.equals(f, that.f) && Objects.equals(g, that.g);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d, e, f, g);
    }
}
