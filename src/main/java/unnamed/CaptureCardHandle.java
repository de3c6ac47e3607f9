package unnamed;

/* The app's own class, missing from the decompiled code and not written yet: the members its callers name, plain or throwing. */
public class CaptureCardHandle {
    public Object view;
    public CaptureCardHandle(android.content.Context p0, android.app.PendingIntent p1, long p2) {
    }
    public CaptureCardHandle() {
    }
    public <T> T dismiss() {
        throw new UnsupportedOperationException();
    }
    public <T> T hide() {
        throw new UnsupportedOperationException();
    }
}
