package unnamed;

/* The app's own class, missing from the decompiled code and not written yet: the members its callers name, plain or throwing. */
public class CaptureRequest {
    public CaptureOwner owner;
    public String revision;
    /** The floating button's session that asked for a projection capture. */
    public String sessionId;
    public CaptureRequest(CaptureOwner p0, String p1, String p2, String p3, String p4, String p5, String p6) {
    }
    public CaptureRequest() {
    }
}
